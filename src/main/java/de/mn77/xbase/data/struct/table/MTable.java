/*
 * Stores a table column by column: each column is its own MList, and a row exists only as the
 * values at the same index across all columns. Every add, insert, remove, exchange and sortLike
 * touches each column in turn, and row widths are checked on entry, so all columns keep the same
 * length; size() reads it from column 0. Rows are built on demand into typed arrays using the
 * stored class. getRow, exchange, insertRow and the iterator take non-zero row numbers that
 * Lib_Relative.realIndex converts into list indices, while the cell accessors and removeIndex pass
 * indices straight to the column lists.
 */
package de.mn77.xbase.data.struct.table;

import de.mn77.base.data.form.FormString;
import de.mn77.base.data.struct.I_Iterable;
import de.mn77.base.data.struct.sort.I_TableSort;
import de.mn77.base.data.struct.sort.Sort;
import de.mn77.base.data.struct.table.ArrayTable;
import de.mn77.base.data.struct.table.I_Table;
import de.mn77.base.data.util.Lib_Relative;
import de.mn77.base.error.Err;
import de.mn77.base.sys.MOut;
import de.mn77.xbase.data.struct.plain.MList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class MTable<T> implements I_TableSort<T[]>, I_Table<T> {

	private static final String			ERR_ADD_WIDTH	= "The number of items does not match the width of the table";

	/**
	 * Element class used to build typed row arrays through MList.toArray; the width-only
	 * constructor uses Object.class.
	 */
	private final Class<T>				clazz;
	private final MList<T>[]	cols;


	public MTable(final Class<T> clazz, final ArrayTable<T> tab) {
		this(clazz, tab.width());
		for(final T[] row : tab)
			this.add(row);
	}

	public MTable(final Class<T> clazz, final int width) {
		this.clazz = clazz;
		// At least one column is required, since size() is read from column 0.
		Err.ifTooSmall(1, width);
		this.cols = new MList[width];
		for(int i = 0; i < width; i++)
			this.cols[i] = new MList<>();
	}

	public MTable(final int width) {
		this.clazz = (Class<T>)Object.class;
		Err.ifTooSmall(1, width);
		this.cols = new MList[width];
		for(int i = 0; i < width; i++)
			this.cols[i] = new MList<>();
	}

	public void add(final Collection<T> row) {
		// The value count must equal the width; the values then go one per column in iteration
		// order, e.g. width 3 and (a,b,c) append a to column 0, b to column 1 and c to column 2.
		Err.ifNot(this.width(), row.size(), MTable.ERR_ADD_WIDTH);
		int z = 0;
		for(final T t : row) {
			this.cols[z].add(t);
			z++;
		}
	}

	public void add(final I_Iterable<? extends T> row) {
		Err.ifNot(this.width(), row.size(), MTable.ERR_ADD_WIDTH);
		int z = 0;
		for(final T t : row) {
			this.cols[z].add(t);
			z++;
		}
	}

	@Override
	public void add(final int index, final T[] row) {
		this.insertRow(index, row);
	}

	@Override
	public boolean add(final T[] row) {
		Err.ifNot(this.width(), row.length, MTable.ERR_ADD_WIDTH);
		int z = 0;
		for(final T t : row) {
			this.cols[z].add(t);
			z++;
		}
		return true;
	}

	@Override
	public boolean addAll(final Collection<? extends T[]> c) {
		// Each row is width-checked as it is added, so a bad row throws after the earlier rows are
		// already stored.
		for(final T[] row : c)
			this.add(row);
		return !c.isEmpty();
	}

	public boolean addAll(final int index, final Collection<? extends T[]> c) { throw Err.todo(); }

	@Override
	public boolean addRow(final T... row) { throw Err.todo(); }

	@Override
	public void clear() {
		for(final MList<T> col : this.cols)
			col.clear();
	}

	@Override
	public boolean contains(final Object o) { throw Err.todo(); }

	@Override
	public boolean containsAll(final Collection<?> c) { throw Err.todo(); }

	@Override
	public MTable<T> copy() {
		final MTable<T> result = new MTable<>(this.clazz, this.width());
		// Filling the new table from this table's iterator gives it freshly built row arrays.
		result.addAll(this);
		return result;
	}

	@Override
	public void exchange(final int row_a, final int row_b) {
		// Zero is rejected and the absolute value must lie in 1..size(), so negative row numbers
		// pass the check and are resolved by Lib_Relative.realIndex.
		Err.ifEqual(row_a, 0);
		Err.ifEqual(row_b, 0);
		Err.ifOutOfBounds(1, this.size(), Math.abs(row_a));
		Err.ifOutOfBounds(1, this.size(), Math.abs(row_b));
		if(row_a == row_b) {
			MOut.warning("Exchange of " + row_a + " and " + row_b + " not necessary!");
			return;
		}
		final int index_a = Lib_Relative.realIndex(row_a, this.size(), false);
		final int index_b = Lib_Relative.realIndex(row_b, this.size(), false);
		// The same two indices are swapped in every column, which keeps each row's values
		// together.
		for(final MList<T> col : this.cols)
			col.exchange(index_a, index_b);
	}

	@Override
	public T[] get(final int row) { return this.getRow(row); }

	@Override
	public T get(final int col, final int row) {
		Err.ifOutOfBounds(0, this.width() - 1, col);
		return this.cols[col].get(row);
	}

	@Override
	public MList<T> getColumn(final int col) {
		Err.ifOutOfBounds(0, this.width() - 1, col);
		return this.iGetCol(col);
	}

	public T[] getRow(int z) {
		// Converts the row number once; the loop then reads cell by cell through get(col, row) and
		// packs the values into an array of the element class.
		z = Lib_Relative.realIndex(z, this.size(), false);
		final MList<T> row = new MList<>();
		for(int i = 0; i < this.width(); i++)
			row.add(this.get(i, z));
		return row.toArray(this.clazz);
	}

	public int indexOf(final int col, final Object search) { throw Err.todo(); }

	public int indexOf(final Object o) { throw Err.todo(); }

	public void insertRow(final int row, final I_Iterable<? extends T> objects) {
		Err.ifNot(this.width(), objects.size(), MTable.ERR_ADD_WIDTH);
		Err.ifEqual(row, 0);
		// Conversion is done with the insert flag set, then the value for each column is inserted
		// at that same index.
		final int index = Lib_Relative.realIndex(row, this.size(), true);
		for(int i = 0; i < this.width(); i++)
			this.cols[i].insert(index, objects.get(i));
	}

	public void insertRow(final int row, final T... objects) {
		Err.ifNot(this.width(), objects.length, MTable.ERR_ADD_WIDTH);
		Err.ifEqual(row, 0);
		final int index = Lib_Relative.realIndex(row, this.size(), true);
		for(int i = 0; i < this.width(); i++)
			this.cols[i].insert(index, objects[i]);
	}

	@Override
	public boolean isEmpty() {
		if(this.size() == 0) return true;
		return false;
	}

	@Override
	public Iterator<T[]> iterator() {
		return new Iterator<T[]>() {

			// Row numbers start at 1 here because getRow takes row numbers, not list indices;
			// hasNext allows values up to and including size().
			private int	nextRow	= 1;

			@Override
			public boolean hasNext() {
				if(this.nextRow <= MTable.this.size()) return true;
				return false;
			}

			@Override
			public T[] next() { return MTable.this.getRow(this.nextRow++); }

			@Override
			public void remove() { Err.forbidden(); }

		};
	}

	public int lastIndexOf(final Object o) { throw Err.todo(); }

	public ListIterator<T[]> listIterator() { throw Err.todo(); }

	public ListIterator<T[]> listIterator(final int index) { throw Err.todo(); }

	@Override
	@Deprecated
	public T[] remove(final int index) { return this.removeIndex(index); }

	@Override
	public boolean remove(final Object o) { throw Err.todo(); }

	@Override
	public boolean removeAll(final Collection<?> c) { throw Err.todo(); }

	public T[] removeFirst() { return this.remove(0); }

	public T[] removeIndex(final int index) {
		// Index is a list index, so the row is read with index + 1 before it is removed from every
		// column; after the removal the values would be gone.
		final T[] row = this.getRow(index + 1);
		for(final MList<T> col : this.cols)
			col.removeIndex(index);
		final MList<T> result = new MList<>();
		Collections.addAll(result, row);
		return result.toArray(this.clazz);
	}

	public T[] removeLast() { return this.remove(this.size() - 1); }

	public void replace(final int row, final T... objects) {
		Err.ifOutOfBounds(this.size(), row);
		Err.ifEqual(row, 0);
		for(int col = 0; col < this.width(); col++)
			this.cols[col].set(row - 1, objects[col]);
	}

	@Override
	public boolean retainAll(final Collection<?> c) { throw Err.todo(); }

	@Override
	public void reverse() { throw Err.todo(); }

	public void set(final int col, final int row, final T object) {
		Err.ifOutOfBounds(0, this.size() - 1, row);
		Err.ifOutOfBounds(0, this.width() - 1, col);

		this.cols[col].set(row, object);
	}

	@Override
	public T[] set(final int rowIndex, final T[] row) {
		// Each old value is collected before its cell is overwritten, so the returned array holds
		// the row as it was.
		final MList<T> result = new MList<>();
		for(int col = 0; col < this.width(); col++) {
			result.add(this.get(col, rowIndex));
			this.set(col, rowIndex, row[col]);
		}
		return result.toArray(this.clazz);
	}

	@Override
	public int size() {
		// Goes through iGetCol, which copies column 0, so each call costs time in proportion to
		// the row count.
		return this.iGetCol(0).size();
	}

	public void sort() { Sort.table(this, null); }

	public void sort(final int... relColumnOrder) { Sort.table(this, relColumnOrder); }

	@Override
	public void sortLike(final int[] order) {
		// Applying the same order to each column keeps the rows intact.
		for(final MList<T> col : this.cols)
			col.sortLike(order);
	}

	public void sortRandom() { Sort.sortableRandom(this); }

	public List<T[]> subList(final int fromIndex, final int toIndex) { throw Err.todo(); }

	@Override
	public Object[] toArray() { throw Err.todo(); }

	@Override
	public <T> T[] toArray(final T[] array) { throw Err.todo(); }

	public String toDescribe() {

		final StringBuilder sb = new StringBuilder();
		sb.append("\n");
		final int[] width = new int[this.width()];

		// The first pass finds the longest string form of each column, e.g. values "7" and "123"
		// give width 3; the second pass formats every cell to that width.
		for(int i = 0; i < this.width(); i++)
			for(final Object o : this.getColumn(i))
				if(("" + o).length() > width[i]) width[i] = ("" + o).length();

		for(int y = 0; y < this.size(); y++) {
			sb.append("| ");

			for(int x = 0; x < this.width(); x++) {
				if(x > 0) sb.append(" | ");
				sb.append(FormString.width(width[x], "" + this.get(x, y), false));
			}

			sb.append(" |");
			// Rows are separated by newlines with none after the last, and the whole text starts
			// with a newline.
			if(y != this.size() - 1) sb.append("\n");
		}

		return sb.toString();
	}

	public String toIdent() { throw Err.todo(); }

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();

		for(int row = 0; row < this.size(); row++) {
			for(int col = 0; col < this.width(); col++)
				sb.append(this.get(col, row) + (col != this.width() - 1 ? "," : ""));
			if(row != this.size() - 1) sb.append("\n");
		}

		return sb.toString();
	}

	@Override
	public int width() { return this.cols.length; }

	private MList<T> iGetCol(final int col) {
		// Copies the column into a new list, so changes to a list returned by getColumn do not
		// reach the table.
		final ArrayList<T> copy = new ArrayList<>(this.width());
		copy.addAll(this.cols[col]);
		return new MList<>(copy);
	}

}

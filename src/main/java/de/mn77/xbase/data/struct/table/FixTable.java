package de.mn77.xbase.data.struct.table;

import de.mn77.base.data.struct.I_List;
import de.mn77.base.data.struct.SimpleList;
import de.mn77.base.data.struct.sort.I_TableSort;
import de.mn77.base.data.struct.sort.Sort;
import de.mn77.base.data.struct.table.I_Table;
import de.mn77.base.data.struct.table.Lib_Table;
import de.mn77.base.data.util.Lib_Compare;
import de.mn77.base.error.Err;
import de.mn77.base.sys.MOut;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class FixTable<T> implements I_Table<T>, I_TableSort<T[]> {

	/**
	 * Outer array of rows, shared with the caller; only row references are swapped or replaced,
	 * never the array itself.
	 */
	private final T[][]	table;
	private final int	width;


	public FixTable(final T[][] table) {
		// The width is the number of columns, taken from the first row
		this.width = table.length == 0 ? 0 : table[0].length;
		this.table = table;
	}

	public void add(final Collection<T> e) { throw this.iErrorFix(); }

	@Override
	public void add(final int index, final T[] element) { throw this.iErrorFix(); }

	@Override
	public boolean add(final T[] e) { throw this.iErrorFix(); }

	@Override
	public boolean addAll(final Collection<? extends T[]> c) { throw this.iErrorFix(); }

	public boolean addAll(final int index, final Collection<? extends T[]> c) { throw this.iErrorFix(); }

	@Override
	public boolean addRow(final T... row) { throw this.iErrorFix(); }

	@Override
	public void clear() { throw this.iErrorFix(); }

	@Override
	public boolean contains(final Object o) {
		// Each cell is compared with Lib_Compare.isEqual, so a null cell matches only a null search.
		for(final T[] row : this.table)
			for(final T cell : row)
				if(Lib_Compare.isEqual(cell, o)) return true;
		return false;
	}

	@Override
	public boolean containsAll(final Collection<?> c) { throw Err.todo(c); }

	/**
	 * Clones only the outer array: the copy can reorder its rows independently, but both tables
	 * share the same row arrays, so a cell changed through set(col, row, o) shows in both.
	 */
	@Override
	public I_Table<T> copy() { return new FixTable<>(this.table.clone()); }

	@Override
	public void exchange(final int indexA, final int indexB) {
		// Both indexes are checked before anything is swapped, so a bad index leaves the table
		// unchanged.
		Err.ifOutOfBounds(0, this.table.length, indexA);
		Err.ifOutOfBounds(0, this.table.length, indexB);
		if(indexA == indexB) {
			MOut.warning("Change of " + indexA + " and " + indexB + " not necessary!");
			return;
		}
		final T[] buffer = this.table[indexA];
		this.table[indexA] = this.table[indexB];
		this.table[indexB] = buffer;
	}

	@Override
	public T[] get(final int index) { return this.getRow(index); }

	@Override
	public T get(final int col, final int row) { return this.table[row][col]; }

	@Override
	public I_List<T> getColumn(final int index) {
		Err.ifOutOfBounds(0, this.width - 1, index);
		final SimpleList<T> result = new SimpleList<>(this.table.length);
		for(final T[] row : this.table)
			result.add(row[index]);
		return result;
	}

	/**
	 * No bounds check of its own; an index outside 0..size()-1 fails with the array's own
	 * exception.
	 */
	public T[] getRow(final int index) { return this.table[index]; }

	public int indexOf(final int col, final Object search) { throw Err.todo(); }

	public int indexOf(final Object o) { throw Err.todo(o); }

	public void insertRow(final int index, final T... row) { throw Err.todo(); }

	@Override
	public boolean isEmpty() {
		if(this.table.length == 0) return true;
		return false;
	}

	@Override
	public Iterator<T[]> iterator() {
		return new Iterator<T[]>() {

			// Index of the row the next call to next returns; hasNext compares it with the current
			// row count.
			int	row	= 0;

			@Override
			public boolean hasNext() {
				if(this.row < FixTable.this.table.length) return true;
				return false;
			}

			@Override
			public T[] next() { return FixTable.this.table[this.row++]; }
		};
	}

	public int lastIndexOf(final Object o) { throw Err.todo(o); }

	public ListIterator<T[]> listIterator() { throw Err.todo(); }

	public ListIterator<T[]> listIterator(final int index) { throw Err.todo(); }

	@Override
	@Deprecated
	public T[] remove(final int index) { throw this.iErrorFix(); }

	@Override
	public boolean remove(final Object o) { throw Err.todo(o); }

	@Override
	public boolean removeAll(final Collection<?> c) { throw Err.todo(c); }

	public T[] removeFirst() { throw this.iErrorFix(); }

	public T[] removeIndex(final int index) { throw this.iErrorFix(); }

	public T[] removeLast() { throw this.iErrorFix(); }

	@Override
	public boolean retainAll(final Collection<?> c) { throw Err.todo(c); }

	@Override
	public void reverse() {
		T[] buffer = null;
		// Swaps from both ends toward the middle, e.g. five rows swap (0,4) and (1,3) and stop
		// when both reach 2; an empty table starts with right = -1, so the loop never runs.
		for(int left = 0, right = this.table.length - 1; left < right; left++, right--) {
			buffer = this.table[left];
			this.table[left] = this.table[right];
			this.table[right] = buffer;
		}
	}

	public void set(final int col, final int row, final T o) { this.table[row][col] = o; }

	@Override
	public T[] set(final int index, final T[] row) {
		// A replacement row must have exactly the table's width, keeping every row as wide as the
		// first.
		Err.ifNot(row.length, this.width, "Invalid width of new row");
		final T[] old = this.table[index];
		this.table[index] = row;
		return old;
	}

	@Override
	public int size() { return this.table.length; }

	public void sort() { Sort.table(this, null); }

	public void sort(final int... columnOrder) { Sort.table(this, columnOrder); }

	@Override
	public void sortLike(final int[] newIndexes) {
		final int size = this.table.length;
		Err.ifNot(size, newIndexes.length, "Table and order indexes have different length");

		// newIndexes[i] names the old row that moves to position i; the buffer is filled first
		// because writing straight into the table would overwrite rows not yet read. Rows A,B,C
		// with {2,0,1} become C,A,B.
		final Object[][] buffer = new Object[size][];

		for(int i = 0; i < size; i++)
			buffer[i] = this.table[newIndexes[i]];

		for(int i = 0; i < buffer.length; i++)
			this.table[i] = (T[])buffer[i];
	}

	public void sortRandom() { Sort.sortableRandom(this); }

	public List<T[]> subList(final int fromIndex, final int toIndex) { throw Err.todo(); }

	@Override
	public Object[] toArray() { return this.table.clone(); }

	@Override
	public <TA> TA[] toArray(final TA[] array) { throw Err.todo(); }

	public String toDescribe() { throw Err.todo(); }

	/**
	 * Produces the class name and row count, e.g. "FixTable<3>" for three rows.
	 */
	public String toIdent() {
		final StringBuilder sb = new StringBuilder();
		sb.append(this.getClass().getSimpleName());
		sb.append('<');
		sb.append(this.size());
		sb.append('>');
		return sb.toString();
	}

	@Override
	public String toString() { return this.toString(null); }

	public String toString(final String[] titles) { return Lib_Table.toString(this, titles); }

	@Override
	public int width() { return this.width; }

	/**
	 * Returns rather than throws the error, so each length-changing method can write throw
	 * this.iErrorFix().
	 */
	private RuntimeException iErrorFix() { return Err.invalid("This table has a fixed length!"); }

}

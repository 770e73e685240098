/*
 * Rows are arrays kept in an ArrayList, and every row is expected to have the width fixed at
 * construction; get(col, row) and getColumn read cells back by 0-based indexes.
 */
package de.mn77.base.data.struct.table;

import de.mn77.base.data.struct.I_List;
import de.mn77.base.data.struct.SimpleList;
import de.mn77.base.error.Err;

import java.util.ArrayList;

/**
 * A growing table of rows with a fixed width.
 */
public class ArrayTable<T> extends ArrayList<T[]> implements I_Table<T> {

	private final int width;


	public ArrayTable(final int width) {
		this.width = width;
	}

	@Override
	public boolean addRow(final T... row) {
		// A 2-cell row in a 3-wide table throws "Invalid width of new row: 2 (expected: 3)"; rows
		// put in through add or addAll skip this check.
		Err.ifNot(this.width, row.length, "Invalid width of new row");
		return this.add(row);
	}

	@Override
	public ArrayTable<T> copy() {
		final ArrayTable<T> result = new ArrayTable<>(this.width);
		// addAll copies the row references, so the copy and the original share each row array and
		// a changed cell shows in both.
		result.addAll(this);
		return result;
	}

	@Override
	public T get(final int col, final int row) {
		return this.get(row)[col];
	}

	@Override
	public I_List<T> getColumn(final int col) {
		final SimpleList<T> result = new SimpleList<>(this.size());
		for(final T[] row : this)
			result.add(row[col]);
		return result;
	}

	@Override
	public int width() {
		return this.width;
	}

}

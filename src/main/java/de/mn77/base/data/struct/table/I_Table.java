package de.mn77.base.data.struct.table;

import de.mn77.base.data.struct.I_List;

import java.util.List;

/**
 * A table as a list of rows.
 */
public interface I_Table<T> extends List<T[]> {

	boolean addRow(T... row);

	I_Table<T> copy();

	/**
	 * col and row are 0-based.
	 */
	T get(int col, int row);

	I_List<T> getColumn(int col);

	int width();

}

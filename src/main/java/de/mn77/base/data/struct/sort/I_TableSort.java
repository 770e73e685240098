package de.mn77.base.data.struct.sort;

import de.mn77.base.data.struct.I_Iterable;

public interface I_TableSort<T> extends I_Sortable<T>, I_Iterable<T> {

	/**
	 * col and row are 0-based.
	 */
	Object get(int col, int row);

	int width();

}

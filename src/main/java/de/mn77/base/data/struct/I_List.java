package de.mn77.base.data.struct;

import java.util.List;

public interface I_List<T> extends List<T>, I_Iterable<T> {

	I_List<T> copy();

	/**
	 * @return true only if the list was changed
	 */
	boolean insert(int index, T object);

	/**
	 * Removes by index, because remove(Object) and remove(int) are easily confused.
	 */
	T removeIndex(int index);

}

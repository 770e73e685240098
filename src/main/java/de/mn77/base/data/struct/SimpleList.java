/*
 * ArrayList that adds copy, insert and removeIndex; copy presizes to the current size and shares
 * the elements rather than cloning them.
 */
package de.mn77.base.data.struct;

import java.util.ArrayList;

public class SimpleList<T> extends ArrayList<T> implements I_List<T> {

	public SimpleList() {}

	public SimpleList(final int capacity) {
		super(capacity);
	}

	@Override
	public SimpleList<T> copy() {
		final SimpleList<T> result = new SimpleList<>(this.size());
		result.addAll(this);
		return result;
	}

	@Override
	public boolean insert(final int index, final T object) {
		// ArrayList.add throws IndexOutOfBoundsException outside 0..size, so true comes back only
		// after the insert happened.
		this.add(index, object);
		return true;
	}

	@Override
	public T removeIndex(final int index) {
		return this.remove(index);
	}

}

package de.mn77.base.data.struct;

/**
 * An Iterable that can also be read by index.
 */
public interface I_Iterable<T> extends Iterable<T> {

	T get(int index);

	int size();

}

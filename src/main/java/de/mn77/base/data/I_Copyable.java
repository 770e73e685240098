/*
 * Contract for objects that can produce a copy of themselves as type T.
 */
package de.mn77.base.data;

public interface I_Copyable<T> {

	T copy();

}

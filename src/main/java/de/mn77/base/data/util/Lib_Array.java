/*
 * Creates a T[] of component type c through reflection, since generic code cannot write new
 * T[size].
 */
package de.mn77.base.data.util;

import java.lang.reflect.Array;

public class Lib_Array {

	public static <T> T[] newArray(final Class<T> c, final int size) {
		return (T[])Array.newInstance(c, size);
	}

}

package de.mn77.base.data.util;

import java.util.Objects;

public class Lib_Compare {

	/**
	 * Compares with equals, two nulls being equal.
	 */
	public static boolean isEqual(final Object a, final Object b) {
		return Objects.equals(a, b);
	}

}

/*
 * Returns a fallback in place of null and leaves any non-null value untouched.
 */
package de.mn77.base;

public class MN {

	public static <T> T replaceNull(final T value, final T ifNull) {
		return value == null ? ifNull : value;
	}

}

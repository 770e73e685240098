package de.mn77.base.error;

import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Every failure is a RuntimeException. The methods that return one throw it themselves, so a
 * caller may write either "Err.x()" or "throw Err.x()".
 */
public class Err {

	public static RuntimeException accessProtected() {
		throw new IllegalStateException("Access denied, the object is protected");
	}

	public static RuntimeException forbidden() {
		throw new UnsupportedOperationException("Forbidden");
	}

	public static void ifEqual(final Object a, final Object b) {
		// Objects.equals treats two nulls as equal, so ifEqual(null, null) throws.
		if(Objects.equals(a, b)) throw new IllegalArgumentException("Equal values: " + a);
	}

	public static void ifNot(final Object expected, final Object value) {
		// Uses the default message, so ifNot(3, 2) throws "Unexpected value: 2 (expected: 3)".
		Err.ifNot(expected, value, "Unexpected value");
	}

	public static void ifNot(final Object expected, final Object value, final String message) {
		// Objects.equals also compares the boxed types, so an expected Integer 3 and a Long 3
		// count as different.
		if(!Objects.equals(expected, value)) throw new IllegalArgumentException(message + ": " + value + " (expected: " + expected + ")");
	}

	public static void ifNull(final Object... objects) {
		// Stops at the first null; a call with no arguments passes.
		for(final Object o : objects)
			if(o == null) throw new NullPointerException("Value is null");
	}

	/**
	 * Each value must lie in 0..max, inclusive.
	 */
	public static void ifOutOfBounds(final long max, final long value) {
		Err.ifOutOfBounds(0, max, value);
	}

	/**
	 * Each value must lie in min..max, inclusive.
	 */
	public static void ifOutOfBounds(final long min, final long max, final long... values) {
		// ifOutOfBounds(1, 4, 5) throws "Out of bounds 1..4: 5", and with no values nothing is
		// checked.
		for(final long value : values)
			if(value < min || value > max) throw new IndexOutOfBoundsException("Out of bounds " + min + ".." + max + ": " + value);
	}

	public static void ifToBig(final long max, final long value) {
		// A value equal to max passes.
		if(value > max) throw new IllegalArgumentException("Too big, maximum " + max + ": " + value);
	}

	public static void ifTooSmall(final double min, final double value) {
		if(value < min) throw new IllegalArgumentException("Too small, minimum " + min + ": " + value);
	}

	/**
	 * int arguments resolve to this long overload and doubles to the one above.
	 */
	public static void ifTooSmall(final long min, final long value) {
		if(value < min) throw new IllegalArgumentException("Too small, minimum " + min + ": " + value);
	}

	public static RuntimeException invalid(final Object... info) {
		// invalid("Relative index out of range", 0, 4) throws "Invalid: Relative index out of
		// range, 0, 4".
		throw new IllegalArgumentException("Invalid: " + Err.iText(info));
	}

	public static void show(final Throwable t) {
		t.printStackTrace();
	}

	public static RuntimeException todo(final Object... info) {
		throw new UnsupportedOperationException("Not implemented yet: " + Err.iText(info));
	}

	private static String iText(final Object[] info) {
		// String.valueOf turns null entries into "null", and no entries give an empty text.
		return Arrays.stream(info).map(String::valueOf).collect(Collectors.joining(", "));
	}

}

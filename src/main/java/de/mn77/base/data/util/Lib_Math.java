package de.mn77.base.data.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Lib_Math {

	/**
	 * The number of binary digits, e.g. 5 needs 3 and 0 needs 1. A negative number needs 64.
	 */
	public static int bitsNeeded(final long number) {
		return number == 0 ? 1 : 64 - Long.numberOfLeadingZeros(number);
	}

	public static boolean isEven(final long number) {
		return number % 2 == 0;
	}

	public static int max(final int a, final int b) {
		return Math.max(a, b);
	}

	public static int min(final int a, final int b) {
		return Math.min(a, b);
	}

	/**
	 * Rounded half up, always with a point: 1.234 with 1 decimal gives "1.2".
	 */
	public static String roundToString(final double value, final int decimals) {
		return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
	}

	public static int roundUp(final double value) {
		return (int)Math.ceil(value);
	}

}

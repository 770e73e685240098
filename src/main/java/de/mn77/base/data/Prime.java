package de.mn77.base.data;

import java.math.BigInteger;

public class Prime {

	/**
	 * @return The smallest prime greater than n.
	 */
	public static int next(final int n) {
		return BigInteger.valueOf(n).nextProbablePrime().intValue();
	}

}

package de.mn77.base.data.util;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class Lib_Random {

	/**
	 * min and max are both inclusive.
	 */
	public static int getInt(final int min, final int max) {
		return ThreadLocalRandom.current().nextInt(min, max + 1);
	}

	/**
	 * Every int from min to max once, in random order.
	 */
	public static int[] getIntArraySet(final int min, final int max) {
		final List<Integer> list = IntStream.rangeClosed(min, max).boxed().collect(Collectors.toList());
		Collections.shuffle(list);
		return list.stream().mapToInt(Integer::intValue).toArray();
	}

}

package de.mn77.base.data.struct.sort;

import de.mn77.base.data.util.Lib_Random;

import java.util.Comparator;
import java.util.stream.IntStream;

public class Sort {

	/**
	 * A random order, applied through sortLike.
	 */
	public static void sortableRandom(final I_Sortable<?> s) {
		s.sortLike(Lib_Random.getIntArraySet(0, s.size() - 1));
	}

	/**
	 * Stable sort of the rows by the given 1-based columns, in that order. A negative column sorts
	 * descending, and null means every column from left to right. Null values come first,
	 * Comparables are compared by compareTo, all others by toString.
	 */
	public static void table(final I_TableSort<?> t, final int[] columns) {
		final int[] cols = columns != null ? columns : IntStream.rangeClosed(1, t.width()).toArray();
		final Comparator<Integer> comparator = (a, b) -> {
			for(final int col : cols) {
				final int result = Sort.iCompare(t.get(Math.abs(col) - 1, a), t.get(Math.abs(col) - 1, b));
				if(result != 0) return col < 0 ? -result : result;
			}
			return 0;
		};
		t.sortLike(IntStream.range(0, t.size()).boxed().sorted(comparator).mapToInt(Integer::intValue).toArray());
	}

	private static int iCompare(final Object a, final Object b) {
		if(a == null || b == null) return a == b ? 0 : a == null ? -1 : 1;
		if(a instanceof Comparable) return ((Comparable<Object>)a).compareTo(b);
		return a.toString().compareTo(b.toString());
	}

}

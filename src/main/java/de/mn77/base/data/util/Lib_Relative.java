package de.mn77.base.data.util;

import de.mn77.base.error.Err;

public class Lib_Relative {

	/**
	 * 1..size gives 0..size-1, and -1..-size counts from the end. With afterLast, size+1 gives size,
	 * the place after the last item. Everything else, 0 included, is invalid.
	 */
	public static int realIndex(final int relative, final int size, final boolean afterLast) {
		if(relative >= 1 && relative <= size) return relative - 1;
		if(relative <= -1 && relative >= -size) return size + relative;
		if(afterLast && relative == size + 1) return size;
		throw Err.invalid("Relative index out of range", relative, size);
	}

}

/*
 * Stores ints in an array that doubles when full, from 8 to 16 to 32 slots, and toArray returns
 * only the used part as a new array.
 */
package de.mn77.base.data.struct.atomic;

import java.util.Arrays;

/**
 * A growing list of primitive ints.
 */
public class IntList {

	private int[]	data	= new int[8];
	private int		size	= 0;


	public void add(final int value) {
		if(this.size == this.data.length) this.data = Arrays.copyOf(this.data, this.size * 2);
		this.data[this.size++] = value;
	}

	public int[] toArray() {
		return Arrays.copyOf(this.data, this.size);
	}

}

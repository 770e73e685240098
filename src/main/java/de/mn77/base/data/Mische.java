/*
 * Reorders I_Sortable lists by building an index array for sortLike, and mixes single long values
 * arithmetically. listeZufall places each index in a random free slot, while listeShiftPrim steps
 * through the positions with a prime stride derived from half the size.
 */
package de.mn77.base.data;

import de.mn77.base.data.struct.sort.I_Sortable;
import de.mn77.base.data.util.Lib_Math;
import de.mn77.base.data.util.Lib_Random;
import de.mn77.base.error.Err;

public class Mische {

	public static <T extends I_Sortable<?>> T listeShiftPrim(final T liste) {
		return Mische.listShift(liste, Prime.next(liste.size() / 2));
	}


	public static <T extends I_Sortable<?>> void listeZufall(final T list) {
		Err.ifNull(list);

		// Array zur Datensatz-Sortierung mit Listengröße initialisieren!
		int size = list.size();
		final int so[] = new int[size];
		for(int i = 0; i < size; i++)
			so[i] = -1;

		// Random draws repeat until they hit a slot still holding -1, and i is stored there; since
		// each i takes one free slot, all slots end up with distinct values 0..size-1.
		int value = 0;
		for(int i = 0; i < size; i++) {
			do
				value = Lib_Random.getInt(0, size - 1);
			while(so[value] != -1);
			so[value] = i;
		}
		list.sortLike(so);
	}


	public static long mixMod(final long zahl, final long laenge) {
		return Mische.mixMod(zahl, 2, laenge);
	}


	public static long mixXor(final long zahl) {
		// Flips the lowest bit, e.g. 4 and 5 swap.
		return zahl ^ 1;
	}


	private static <T extends I_Sortable<?>> T listShift(final T list, final int step) {
		Err.ifNull(list);
		int size = list.size();

		final int so[] = new int[size];
		int value = 0;
		// The size is checked against a minimum of 5.
		Err.ifTooSmall(5, size);

		for(int i = 0; i < size; i++) {
			// Adds the stride and wraps it into range, e.g. size 10 with step 3 gives
			// 3,6,9,2,5,8,1,4,7,0.
			value += step;

			while(value >= size)
				value -= size;
			so[i] = value;
		}
		list.sortLike(so);
		return list;
	}


	private static long mixMod(final long zahl, final long teile, final long laenge) {
		// Only an even length and exactly two parts are accepted.
		if(!Lib_Math.isEven(laenge)) Err.invalid(laenge);
		if(teile != 2) Err.invalid(teile);
		Err.ifOutOfBounds(1, laenge - 1, teile, 1);

		final long teiler = laenge / teile;
		final long multi = laenge / teiler;
		final long remainder = zahl % teiler;
		// Interleaves the two halves: with laenge 10, teiler is 5 and multi is 2, so 7 gives 2*2+1
		// = 5 and 3 gives 3*2+0 = 6.
		return remainder * multi + zahl / teiler;
	}
}

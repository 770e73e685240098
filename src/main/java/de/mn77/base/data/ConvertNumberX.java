/*
 * Converts numbers into boolean bit arrays with index 0 holding the most significant bit. The long
 * variants size the array with Lib_Math.bitsNeeded and test each bit with a mask that doubles per
 * step. zuBinaer8 instead subtracts descending powers of two from the unsigned byte value.
 */
package de.mn77.base.data;

import de.mn77.base.data.convert.ConvertNumber;
import de.mn77.base.data.util.Lib_Math;
import de.mn77.base.error.Err;

public class ConvertNumberX extends ConvertNumber {

	public static boolean[] zuBinaer(final int bitlaenge, final long zahl) {
		Err.ifTooSmall(0, zahl);

		long aktbitwert = 1;
		int aktbitpos;

		int bits = Lib_Math.bitsNeeded(zahl);
		// The requested length is checked against the bits needed. The array then takes the larger
		// of the two, so any extra leading positions stay false and pad the number on the left.
		Err.ifTooSmall(bits, bitlaenge);
		bits = Lib_Math.max(bitlaenge, bits);

		final boolean[] result = new boolean[bits];

		for(int pos = 1; pos <= bits; pos++) {
			aktbitpos = bits - pos;
			// The mask starts at the lowest bit, and bits-pos puts that bit at the last index.
			if((zahl & aktbitwert) == aktbitwert) result[aktbitpos] = true;
			aktbitwert *= 2;
		}
		return result;
	}


	public static boolean[] zuBinaer(final long zahl) {
		long aktbitwert = 1;
		int aktbitpos;

		final int bits = Lib_Math.bitsNeeded(zahl);

		final boolean[] result = new boolean[bits];

		for(int pos = 1; pos <= bits; pos++) {
			aktbitpos = bits - pos;
			if((zahl & aktbitwert) == aktbitwert) result[aktbitpos] = true;
			aktbitwert *= 2;
		}
		return result;
	}


	// 0 to 255
	public static boolean[] zuBinaer8(final byte zahl) {   // Umrechnen von byte-Werten in binäre Darstellung, 8-bit Werte!
		int aktbitwert = 1;
		int wert;
		// Adding 256 reads a negative byte as unsigned, e.g. -1 becomes 255.
		if(zahl < 0)
			wert = zahl + 256;
		else wert = zahl;
		int bits = 8;
		// Raises aktbitwert to 128, the weight of the first array slot.
		for(int pos = 1; pos < bits; pos++)
			aktbitwert *= 2;

		final boolean[] result = new boolean[bits];

		for(int aktbitpos = 0; aktbitpos < bits; aktbitpos++) {
			// Example with 130: 130/128 is 1, so slot 0 is true and 2 remains; the next true is at
			// 2/2 in slot 6, giving 10000010.
			if(wert / aktbitwert != 0) {
				result[aktbitpos] = true;
				wert -= aktbitwert;
			}
			aktbitwert /= 2;
		}
		return result;
	}

}

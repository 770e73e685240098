/*
 * Converts boolean bit arrays to a "0"/"1" string or to bytes, and four bytes to an int. Bit
 * arrays are read with index 0 as the most significant bit.
 */
package de.mn77.base.data;

import de.mn77.base.data.convert.ConvertArray;
import de.mn77.base.data.util.Lib_Math;
import de.mn77.base.error.Err;

public class ConvertArrayX extends ConvertArray {

	public static String zuBinaerString(final boolean binaer[]) {
		final StringBuilder sb = new StringBuilder();
		for(final boolean b : binaer)
			sb.append(b ? '1' : '0');
		return sb.toString();
	}


	public static byte zuByte(final boolean binaer[]) {
		Err.ifToBig(8, binaer.length);

		int aktbitwert = 1;
		int aktbitpos;
		int erg = 0;

		// Walks from the last element while doubling the weight, e.g. {true,false,true} gives 4+1
		// = 5, and {true,false,false,false,false,false,false,false} gives 128, which the cast
		// turns into -128.
		for(aktbitpos = binaer.length - 1; aktbitpos >= 0; aktbitpos--) {
			if(binaer[aktbitpos]) erg += aktbitwert;
			aktbitwert *= 2;
		}
		return (byte)erg;
	}


	public static byte[] zuBytes(final boolean binaer[]) {
		// The array is sized by rounding length/8 up. A last chunk with fewer than 8 bits is
		// converted as a short, right-aligned value, e.g. 10 bits give 2 bytes, the second built
		// from the final 2 bits.
		final byte[] erg = new byte[Lib_Math.roundUp(binaer.length / 8d)];
		int ergpos = 0;

		for(int i = 0; i < binaer.length; i += 8) {
			final int anzahl = Lib_Math.min(8, binaer.length - i);
			final boolean[] bytebits = new boolean[anzahl];
			System.arraycopy(binaer, i, bytebits, 0, anzahl);
			erg[ergpos] = zuByte(bytebits);
			ergpos++;
		}
		return erg;
	}


	public static int zuInteger(final byte wert[]) {
		// Little-endian: wert[0] is the least significant byte, and & 255 removes sign extension,
		// e.g. {1,0,0,0} gives 1 and {0,1,0,0} gives 256.
		Err.ifNot(4, wert.length);

		int erg = 0;
		erg += wert[0] & 255;
		erg += (wert[1] & 255) * 256;
		erg += (wert[2] & 255) * 256 * 256;
		erg += (wert[3] & 255) * 256 * 256 * 256;

		return erg;
	}

}

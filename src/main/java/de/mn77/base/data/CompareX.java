/*
 * Compares arrays and tables element by element and returns false as soon as the lengths or
 * dimensions differ or one pair of elements differs. Object elements and table cells are compared
 * through Lib_Compare.isEqual, and bytes with !=. Both arguments are passed to Err.ifNull before
 * anything is read.
 */
package de.mn77.base.data;

import de.mn77.base.data.struct.table.I_Table;
import de.mn77.base.data.util.Lib_Compare;
import de.mn77.base.error.Err;

public class CompareX {

	public static boolean isContentEqual(final Object[] array1, final Object[] array2) {
		Err.ifNull(array1, array2);
		// The lengths are checked first so the loop can index both arrays with the same i.
		if(array1.length != array2.length) return false;

		int i = 0;
		for(; i < array1.length; i++)
			if(!Lib_Compare.isEqual(array1[i], array2[i]))
				return false;

		return true;
	}


	public static boolean istInhaltGleich(final byte[] das, final byte[] wie) {
		Err.ifNull(das, wie);
		if(das.length != wie.length) return false;

		int i = 0;
		for(; i < das.length; i++)
			if(das[i] != wie[i]) return false;

		return true;
	}


	public static boolean istInhaltGleich(final I_Table<?> das, final I_Table<?> wie) {
		Err.ifNull(das, wie);
		// Both the row count and the width must match; the loop then walks column by column, x
		// over the width and y over the rows.
		if(das.size() != wie.size() || das.width() != wie.width()) return false;

		int x = 0;
		int y;

		for(; x < das.width(); x++)
			for(y = 0; y < das.size(); y++)
				if(!Lib_Compare.isEqual(das.get(x, y), wie.get(x, y)))
					return false;

		return true;
	}

}

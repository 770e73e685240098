package de.mn77.base.data.convert;

import de.mn77.base.data.I_Describe;

public class ConvertObject {

	/**
	 * "null" for null, the ident of an I_Describe, else toString().
	 */
	public static String toStringIdent(final Object o) {
		if(o == null) return "null";
		if(o instanceof I_Describe) return ((I_Describe)o).toIdent();
		return o.toString();
	}

}

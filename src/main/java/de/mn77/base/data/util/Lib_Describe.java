/*
 * Builds the texts behind I_Describe: an ident made of the class name and size, and a description
 * that adds one line per element.
 */
package de.mn77.base.data.util;

import de.mn77.base.data.convert.ConvertObject;
import de.mn77.base.data.struct.I_Iterable;

public class Lib_Describe {

	/**
	 * The ident, then one line per element.
	 */
	public static String toDescribe(final I_Iterable<?> iterable) {
		final StringBuilder sb = new StringBuilder(Lib_Describe.toIdent(iterable, iterable.size()));
		for(final Object o : iterable)
			sb.append('\n').append(ConvertObject.toStringIdent(o));
		return sb.toString();
	}

	/**
	 * @return "SimpleClassName&lt;size&gt;"
	 */
	public static String toIdent(final Object o, final int size) {
		return o.getClass().getSimpleName() + '<' + size + '>';
	}

}

/*
 * Turns strings into SQL search terms, byte arrays, sets and typed objects, mostly by splitting
 * with ConvertString.toList or delegating to ConvertString.
 */
package de.mn77.base.data;

import de.mn77.base.MN;
import de.mn77.base.data.convert.ConvertString;
import de.mn77.base.data.filter.FilterString;
import de.mn77.base.data.form.FormString;
import de.mn77.base.data.struct.I_List;
import de.mn77.base.data.struct.SimpleList;
import de.mn77.base.data.struct.SimpleSet;

import java.util.List;
import java.util.Set;

public class ConvertStringX extends ConvertString {

	public static List<String> toSqlSearchList(final String search) {
		return ConvertStringX.toSqlSearchList(search, "", "");
	}


	public static List<String> toSqlSearchList(String suche, String addBefore, String addAfter) {
		// A null prefix or suffix becomes "" so that string concatenation does not insert the text
		// "null".
		addBefore = MN.replaceNull(addBefore, "");
		addAfter = MN.replaceNull(addAfter, "");
		final I_List<String> result = new SimpleList<>();

		// A null or empty search yields an empty list.
		if(suche != null && suche.length() > 0) {
			// Double spaces are united before splitting on a single space. Each word is
			// upper-cased, wrapped in the prefix and suffix and quoted, e.g. "ab cd" with "%" on
			// both sides gives the quoted forms of "%AB%" and "%CD%".
			suche = FilterString.uniteDoubles(' ', suche);
			final Iterable<String> sl = ConvertString.toList(" ", suche);
			for(final String s : sl)
				result.add(FormString.quoteForSQL(addBefore + s.toUpperCase() + addAfter));
		}

		return result;
	}


	public static byte[] zuByteBereich(final String delimiter, final String s) {
		final List<String> list = ConvertString.toList(delimiter, s);

		final byte[] result = new byte[list.size()];
		// Byte.parseByte throws NumberFormatException for a part that is not a number in
		// -128..127.
		for(int i = 0; i < list.size(); i++)
			result[i] = Byte.parseByte(list.get(i));

		return result;
	}


	public static Set<String> zuMenge(final String trenner, final String text) {
		final List<String> liste = ConvertString.toList(trenner, text);
		final SimpleSet<String> result = new SimpleSet<>();
		// Parts that occur twice end up as a single entry of the set.
		result.addAll(liste);
		return result;
	}


	/**
	 * When an object have a save class and a constructor: Use it!. Instead, we will return a
	 * String-Class.
	 */
	public static <T> T zuObject(final String s, final Class<T> c, final T bei_null) {
		// A null string returns the given default without calling ConvertString.toObject.
		return s == null ? bei_null : ConvertString.toObject(s, c);
	}

}

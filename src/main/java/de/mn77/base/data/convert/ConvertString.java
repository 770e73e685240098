package de.mn77.base.data.convert;

import de.mn77.base.error.Err;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class ConvertString {

	/**
	 * Splits text at each occurrence of the literal delimiter. Empty parts are kept.
	 */
	public static List<String> toList(final String delimiter, final String text) {
		return Arrays.asList(text.split(Pattern.quote(delimiter), -1));
	}

	/**
	 * Creates an instance of c through its public constructor with one String. For a class
	 * without one, the text itself is returned.
	 */
	public static <T> T toObject(final String text, final Class<T> c) {
		try {
			return c.getConstructor(String.class).newInstance(text);
		}
		catch(final NoSuchMethodException e) {
			return (T)text;
		}
		catch(final ReflectiveOperationException e) {
			throw Err.invalid("Can't convert to " + c.getSimpleName(), text);
		}
	}

}

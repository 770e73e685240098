package de.mn77.base.data.filter;

public class FilterString {

	/**
	 * Every run of c becomes one c.
	 */
	public static String uniteDoubles(final char c, String text) {
		final String doubled = "" + c + c;
		while(text.contains(doubled))
			text = text.replace(doubled, "" + c);
		return text;
	}

}

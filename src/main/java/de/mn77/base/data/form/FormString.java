package de.mn77.base.data.form;

public class FormString {

	/**
	 * In single quotes, with every quote inside doubled.
	 */
	public static String quoteForSQL(final String text) {
		return "'" + text.replace("'", "''") + "'";
	}

	/**
	 * Pads text with spaces to width, on the left when right is true. Longer text stays as it is.
	 */
	public static String width(final int width, final String text, final boolean right) {
		final String pad = " ".repeat(Math.max(0, width - text.length()));
		return right ? pad + text : text + pad;
	}

}

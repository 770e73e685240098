package de.mn77.base.sys;

public class MOut {

	/**
	 * Each object on its own line, to standard output.
	 */
	public static void print(final Object... objects) {
		for(final Object o : objects)
			System.out.println(o);
	}

	public static void warning(final Object o) {
		System.err.println("Warning: " + o);
	}

}

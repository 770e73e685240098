/*
 * Searches strings for characters and substrings: counting one character, checking that a text
 * uses only allowed characters, testing whether any of several texts contains a term, and finding
 * a character's position to the right or to the left of a start.
 */
package de.mn77.base.data;

import de.mn77.base.data.search.SearchString;
import de.mn77.base.error.Err;

public class SearchStringX extends SearchString {

	/**
	 * Liefert die Anzahl der gesuchten Zeichen im angegebenen String.
	 * 
	 * @param z = gesuchtes Zeichen
	 * @param t = zu durchsuchender Text
	 * @return Anzahl
	 */
	public static int anzahl(final char z, final String t) {
		Err.ifNull(t);
		int erg = 0;
		for(int i = 0; i < t.length(); i++)
			if(t.charAt(i) == z) erg++;
		return erg;
	}


	public static boolean containsOnly(final String zeichen, final String t) {
		Err.ifNull(zeichen, t);
		// An empty text returns true, because no character is found outside the allowed set.
		for(final char c : t.toCharArray())
			if(zeichen.indexOf(c) < 0) return false;
		return true;
	}


	public static boolean oder(String suche, final boolean case_sensitiv, final String... oder_in) {
		// When not case-sensitive, both the term and each text are lower-cased. An empty term
		// matches any text, since indexOf("") is 0.
		if(!case_sensitiv) suche = suche.toLowerCase();
		for(String s : oder_in) {
			if(!case_sensitiv) s = s.toLowerCase();
			if(s.indexOf(suche) >= 0) return true;
		}
		return false;
	}


	public static Integer position(final String text, final char suche, int start, final boolean nachLinks) {
		if(!nachLinks) {
			// Searching to the right treats start as 1-based, so start 1 searches from index 0.
			// Searching to the left uses start as an inclusive 0-based index and walks down to 0.
			// Both return a 0-based index, or null when nothing is found.
			final int i = text.indexOf(suche, start - 1);
			return i == -1 ? null : i;
		}
		else {
			for(; start >= 0; start--)
				if(text.charAt(start) == suche) return start;
			return null;
		}
	}

}

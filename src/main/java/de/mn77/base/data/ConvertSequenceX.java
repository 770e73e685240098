package de.mn77.base.data;

import de.mn77.base.data.convert.ConvertSequence;
import de.mn77.base.data.struct.I_Iterable;
import de.mn77.base.data.struct.I_List;
import de.mn77.base.data.struct.SimpleList;
import de.mn77.base.data.struct.SimpleSet;

import java.util.Set;

public class ConvertSequenceX extends ConvertSequence {

	public static String[] zuArrayText(final I_Iterable<?> daten) {
		final String[] erg = new String[daten.size()];
		for(int i = 0; i < daten.size(); i++)
			erg[i] = String.valueOf(daten.get(i));
		return erg;
	}


	/**
	 * Convert a list in an other list - because this method returns an I_List, where
	 * the other list methods returns ArrayList or linked-list or something other...
	 */
	public static <T> I_List<T> zuListe(final Iterable<T> i) {
		final SimpleList<T> erg = new SimpleList<>();
		for(final T t : i)
			erg.add(t);
		return erg;
	}


	/**
	 * Collects all items of the Iterable into a Set.
	 */
	public static <T> Set<T> zuMenge(final Iterable<T> i) {
		final SimpleSet<T> result = new SimpleSet<>();
		for(final T t : i)
			result.add(t);
		return result;
	}


	/**
	 * start and ende are both inclusive, and start > ende gives "". For example, (",", [a,b,c], 0,
	 * 1) gives "a,b".
	 */
	public static <T> String zuText(final String trenner, final I_Iterable<T> folge, final int start, final int ende) {
		String erg = "";
		boolean erster = true;
		for(int i = start; i <= ende; i++) {
			final T t = folge.get(i);
			erg += (erster ? "" : trenner) + t;
			erster = false;
		}
		return erg;
	}


	public static <T> String zuText(final String trenner, final String wert_in, final String wert_out, final I_Iterable<T> folge) {
		String erg = "";
		boolean erster = true;
		for(final T t : folge) {
			erg += erster ? "" : trenner;
			// A null element is appended as a bare "null" without wert_in or wert_out, e.g.
			// "'a',null".
			erg += t == null ? null : wert_in + t + wert_out;
			erster = false;
		}
		return erg;
	}

}

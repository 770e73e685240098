/*
 * Checks CountingMap's counts, copies and text forms, Mische's reorderings, and SearchStringX's
 * searches, including empty, missing and invalid input.
 */
package de.mn77.base.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.mn77.xbase.data.struct.plain.MList;

import java.util.List;

import org.junit.jupiter.api.Test;

class HelperTest {

	@Test
	void countingMapCounts() {
		final CountingMap<String> map = new CountingMap<>("a", "bb", "a");
		assertEquals(2, map.get("a"));
		assertEquals(2, map.add("bb"));
		assertEquals(1, map.subtract("a"));
		// Subtracting an absent key returns 0 and does not create the key.
		assertEquals(0, map.subtract("z"));
		assertFalse(map.containsKey("z"));

		final CountingMap<String> copy = map.copy();
		copy.add("a");
		assertEquals(1, map.get("a"));
		assertEquals(2, copy.get("a"));

		// A bordered table: the key column is as wide as "bb", so its frame segment has four
		// dashes.
		assertEquals("+----+---+\n| a  | 1 |\n| bb | 2 |\n+----+---+", map.toString());
		assertEquals("CountingMap<2>\na,1\nbb,2", map.toDescribe());

		map.reset();
		assertEquals(List.of(0L, 0L), List.copyOf(map.values()));
		// reset keeps the keys with count 0, so a later subtract goes to -1.
		assertEquals(-1, map.subtract("a"));
	}

	@Test
	void mischeReorders() {
		final MList<Integer> list = new MList<>(0, 1, 2, 3, 4, 5, 6, 7, 8, 9);
		Mische.listeZufall(list);
		list.sort();
		assertEquals("[0,1,2,3,4,5,6,7,8,9]", list.toString());

		// Six items shift by the next prime after 3, which is 5.
		assertEquals("[f,e,d,c,b,a]", Mische.listeShiftPrim(new MList<>("a", "b", "c", "d", "e", "f")).toString());
		// Both expectations equal taking item (i+1)*step mod size for position i: with five items
		// and step 3 that gives indexes 3,1,4,2,0.
		assertEquals("[d,b,e,c,a]", Mische.listeShiftPrim(new MList<>("a", "b", "c", "d", "e")).toString());
		assertThrows(IllegalArgumentException.class, () -> Mische.listeShiftPrim(new MList<>("a", "b")));

		final MList<Long> mixed = new MList<>();
		for(long i = 0; i < 8; i++)
			mixed.add(Mische.mixMod(i, 8));
		assertEquals("[0,2,4,6,1,3,5,7]", mixed.toString());
		assertThrows(IllegalArgumentException.class, () -> Mische.mixMod(1, 7));
		assertEquals(5, Mische.mixXor(4));
		assertEquals(4, Mische.mixXor(5));
	}

	@Test
	void searchStringXFinds() {
		assertEquals(3, SearchStringX.anzahl('a', "banana"));
		assertTrue(SearchStringX.containsOnly("ab", "abba"));
		assertTrue(SearchStringX.containsOnly("ab", ""));
		assertFalse(SearchStringX.containsOnly("ab", "abc"));
		// The flag makes the search case-sensitive, so AN matches banana only without it.
		assertTrue(SearchStringX.oder("AN", false, "x", "banana"));
		assertFalse(SearchStringX.oder("AN", true, "banana"));
		assertFalse(SearchStringX.oder("a", true));
		assertEquals(0, SearchStringX.position("abca", 'a', 1, false));
		assertEquals(3, SearchStringX.position("abca", 'a', 2, false));
		// Occurrences count from 1. With the flag true, asking for the third b of one still gives
		// its index 1, and no match gives null.
		assertEquals(1, SearchStringX.position("abca", 'b', 3, true));
		assertNull(SearchStringX.position("abca", 'z', 3, true));
		assertThrows(NullPointerException.class, () -> SearchStringX.anzahl('a', null));
	}

}

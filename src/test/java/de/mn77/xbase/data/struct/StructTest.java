/*
 * Checks the xbase containers by example: GenericArray wrapping an array, MMap and MUniqueMap with
 * their key checks, sorting and write protection, MList with 1-based relative indexes, duplicates
 * and nulls, and MSet keeping each object once. Invalid keys, indexes and duplicates are expected
 * to throw rather than be ignored.
 */
package de.mn77.xbase.data.struct;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.mn77.xbase.data.struct.map.MMap;
import de.mn77.xbase.data.struct.map.MUniqueMap;
import de.mn77.xbase.data.struct.plain.MList;
import de.mn77.xbase.data.struct.plain.MSet;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class StructTest {

	@Test
	void genericArrayWrapsAndCopiesShallowly() {
		final String[] array = { "a", "b" };
		final GenericArray<String> wrapped = new GenericArray<>(array);
		wrapped.set(0, "x");
		// The wrapper writes through to the given array, so no copy is made.
		assertEquals("x", array[0]);
		final GenericArray<String> copy = wrapped.copy();
		copy.set(1, "y");
		final List<String> seen = new ArrayList<>();
		wrapped.forEach(seen::add);
		// The copy's change at index 1 is not seen here, so copy holds a separate array.
		assertEquals(List.of("x", "b"), seen);
		// Same shape as Lib_Describe.toDescribe: the ident with its size, then one line per
		// element.
		assertEquals("GenericArray<2>\nx\nb", wrapped.toDescribe());
		assertTrue(new GenericArray<String>(0).isEmpty());
	}

	@Test
	void mmapKeepsKeysWithTheirObjects() {
		final MMap<String, Integer> map = new MMap<>();
		map.add("b", 2);
		map.add("a", 1);
		// set adds a missing key or overwrites an existing one, replace needs an existing key, and
		// add rejects one.
		map.set("c", 1);
		map.set("b", 9);
		map.replace("a", 3);
		assertEquals(9, map.get("b"));
		assertEquals(0, map.get("z", 0));
		assertEquals(1, map.remove("c"));
		map.add("c", 3);
		map.changeKey("c", "d");
		// searchKey lists every key that holds 3, in map order.
		assertEquals(List.of("a", "d"), map.searchKey(3));
		map.sort();
		assertEquals("a,3\nb,9\nd,3", map.toString());
		// Columns are 1-based: -2 sorts by value descending, then 1 by key ascending, so a,3 comes
		// before d,3.
		map.sort(-2, 1);
		assertEquals("b,9\na,3\nd,3", map.toString());
		map.reverse();
		assertEquals("d,3\na,3\nb,9", map.toString());
		map.protect();
		assertTrue(map.isProtected());
		// After protect, every change throws IllegalStateException.
		assertThrows(IllegalStateException.class, () -> map.set("e", 5));
		assertThrows(IllegalStateException.class, () -> map.remove("a"));
		assertThrows(IllegalStateException.class, () -> map.changeKey("a", "e"));
	}

	@Test
	void mmapRejectsUnknownAndDoubleKeys() {
		final MMap<String, Integer> map = new MMap<>();
		map.add("a", 1);
		assertThrows(IllegalArgumentException.class, () -> map.add("a", 2));
		assertThrows(IllegalArgumentException.class, () -> map.get("z"));
		assertThrows(IllegalArgumentException.class, () -> map.replace("z", 2));
		assertThrows(IllegalArgumentException.class, () -> map.remove("z"));
		assertThrows(IllegalArgumentException.class, () -> map.changeKey("z", "y"));
		assertEquals("a,1", map.toString());
	}

	@Test
	void mmapSortRandomKeepsThePairs() {
		final MMap<Integer, String> map = new MMap<>();
		for(int i = 0; i < 20; i++)
			map.add(i, "v" + i);
		map.sortRandom();
		for(int i = 0; i < 20; i++)
			assertEquals("v" + map.get(i).o1, map.get(i).o2);
	}

	@Test
	void uniqueMapRejectsAStoredObject() {
		final MUniqueMap<String, String> map = new MUniqueMap<>();
		map.add("a", "x");
		map.add("b", "y");
		assertEquals("b", map.searchKey("y"));
		assertThrows(IllegalArgumentException.class, () -> map.searchKey("z"));
		// Adding a value already stored under another key throws, and the size stays 2.
		assertThrows(IllegalArgumentException.class, () -> map.add("c", "x"));
		assertEquals(2, map.size());
		assertEquals("a,x\nb,y", map.toString());
		assertEquals(List.of("x", "y"), map.getObjects());
	}

	@Test
	void mlistHoldsDuplicatesAndNulls() {
		final MList<String> list = new MList<>("b", null, "a", "b");
		// Relative indexes: -1 is the last item and 2 the second, while 0 and 5 throw for four
		// items.
		assertEquals("b", list.relGet(-1));
		assertEquals(null, list.relGet(2));
		assertThrows(IllegalArgumentException.class, () -> list.relGet(0));
		assertThrows(IllegalArgumentException.class, () -> list.relGet(5));
		list.relInsert(1, "z");
		assertEquals("[z,b,null,a,b]", list.toString());
		// -2 is a and 1 is z, and the result follows the order given.
		assertEquals(List.of("a", "z"), list.relSelect(-2, 1));
		assertArrayEquals(new int[] { 1, 4 }, list.search("b"));
		assertEquals("z", list.relDelete(1));
		list.sort();
		assertEquals("[null,a,b,b]", list.toString());
		assertThrows(IndexOutOfBoundsException.class, () -> list.get(4));
		assertThrows(IllegalArgumentException.class, () -> new MList<String>().getFirst());
	}

	@Test
	void mlistRemovesAndReplacesPastANull() {
		final MList<String> list = new MList<>("a", null, "b", "a", "b");
		// The null before the matches must be stepped over without failing.
		assertEquals(2, list.removeEvery("b"));
		assertTrue(list.replaceFirst("a", "c"));
		assertTrue(list.removeOne("a"));
		assertFalse(list.removeOne("a"));
		assertEquals("[c,null]", list.toString());
		list.add("c");
		assertTrue(list.replaceAll("c", "d"));
		assertEquals("[d,null,d]", list.toString());
	}

	@Test
	void msetKeepsEachObjectOnce() {
		final MSet<String> set = new MSet<>("a");
		// add throws on a duplicate, while put and insert return false instead.
		assertThrows(IllegalArgumentException.class, () -> set.add("a"));
		assertFalse(set.put("a"));
		assertTrue(set.put("b"));
		assertTrue(set.insert(0, "c"));
		assertFalse(set.insert(0, "c"));
		assertEquals("[c,a,b]", set.toString());
		// search gives the 0-based index, or null when the object is absent.
		assertEquals(2, set.search("b"));
		assertNull(set.search("z"));
	}

}

/*
 * Checks the conversion and comparison helpers by example: content comparison of arrays and
 * tables, bit arrays to bytes and ints and back, sequences to arrays, lists, sets and joined text,
 * and strings to SQL search terms, bytes, sets and objects. Ordinary inputs sit next to boundary
 * and invalid ones that must throw.
 */
package de.mn77.base.data;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.mn77.xbase.data.struct.plain.MList;
import de.mn77.xbase.data.struct.table.FixTable;
import de.mn77.xbase.data.struct.table.MTable;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class ConvertTest {

	@Test
	void compareXComparesByContent() {
		assertTrue(CompareX.isContentEqual(new Object[] { 1, null }, new Object[] { 1, null }));
		assertFalse(CompareX.isContentEqual(new Object[] { 1 }, new Object[] { 2 }));
		assertFalse(CompareX.isContentEqual(new Object[] { 1 }, new Object[] { 1, 2 }));
		assertTrue(CompareX.istInhaltGleich(new byte[] { 1, 2 }, new byte[] { 1, 2 }));
		assertFalse(CompareX.istInhaltGleich(new byte[] { 1, 2 }, new byte[] { 1, 3 }));

		final FixTable<Integer> fix = new FixTable<>(new Integer[][] { { 1, 2 }, { 3, 4 } });
		final MTable<Integer> table = new MTable<>(Integer.class, 2);
		table.add(new Integer[] { 1, 2 });
		table.add(new Integer[] { 3, 4 });
		// A FixTable and an MTable with the same cells count as equal, so the comparison goes by
		// content, not by class.
		assertTrue(CompareX.istInhaltGleich(fix, table));
		table.set(1, 1, 9);
		assertFalse(CompareX.istInhaltGleich(fix, table));
		table.removeLast();
		assertFalse(CompareX.istInhaltGleich(fix, table));
		assertThrows(NullPointerException.class, () -> CompareX.isContentEqual(null, new Object[0]));
	}

	@Test
	void convertArrayXReadsBits() {
		assertEquals("101", ConvertArrayX.zuBinaerString(new boolean[] { true, false, true }));
		// The first bit is the most significant: true, false, true reads as binary 101, which is
		// 5.
		assertEquals(5, ConvertArrayX.zuByte(new boolean[] { true, false, true }));
		assertEquals(-128, ConvertArrayX.zuByte(new boolean[] { true, false, false, false, false, false, false, false }));
		assertThrows(IllegalArgumentException.class, () -> ConvertArrayX.zuByte(new boolean[9]));
		final boolean[] bits = { false, false, false, false, false, false, false, true, true, true };
		// Bits are grouped by eight from the start, and the trailing two bits 1,1 form a second
		// byte, 3.
		assertArrayEquals(new byte[] { 1, 3 }, ConvertArrayX.zuBytes(bits));
		// 256 means the byte at index 1 weighs 256, so the first byte is the lowest.
		assertEquals(256, ConvertArrayX.zuInteger(new byte[] { 0, 1, 0, 0 }));
		assertEquals(-1, ConvertArrayX.zuInteger(new byte[] { -1, -1, -1, -1 }));
		assertThrows(IllegalArgumentException.class, () -> ConvertArrayX.zuInteger(new byte[3]));
	}

	@Test
	void convertNumberXGivesBits() {
		// The first argument is a minimum width, filled with leading zeros.
		assertEquals("00000101", ConvertArrayX.zuBinaerString(ConvertNumberX.zuBinaer(8, 5)));
		assertEquals("101", ConvertArrayX.zuBinaerString(ConvertNumberX.zuBinaer(5)));
		assertEquals("0", ConvertArrayX.zuBinaerString(ConvertNumberX.zuBinaer(0)));
		// zuBinaer8 gives the two's complement bits, so -1 is eight ones.
		assertEquals("11111111", ConvertArrayX.zuBinaerString(ConvertNumberX.zuBinaer8((byte)-1)));
		assertEquals("00000101", ConvertArrayX.zuBinaerString(ConvertNumberX.zuBinaer8((byte)5)));
		assertThrows(IllegalArgumentException.class, () -> ConvertNumberX.zuBinaer(2, 5));
		assertThrows(IllegalArgumentException.class, () -> ConvertNumberX.zuBinaer(8, -1));
	}

	@Test
	void convertNumberXPast31Bits() {
		// 1L << 40 is a 1 followed by 40 zeros, 41 digits beyond int range, and width 42 adds one
		// leading zero.
		final String expected = "1" + "0".repeat(40);
		assertEquals(expected, ConvertArrayX.zuBinaerString(ConvertNumberX.zuBinaer(1L << 40)));
		assertEquals("0" + expected, ConvertArrayX.zuBinaerString(ConvertNumberX.zuBinaer(42, 1L << 40)));
	}

	@Test
	void convertSequenceX() {
		final MList<String> list = new MList<>("a", null, "c");
		assertArrayEquals(new String[] { "a", "null", "c" }, ConvertSequenceX.zuArrayText(list));
		assertEquals(Arrays.asList("a", null, "c"), ConvertSequenceX.zuListe(list));
		assertEquals(List.of("b", "a"), List.copyOf(ConvertSequenceX.zuMenge(List.of("b", "a", "b"))));
		// The expected texts fit 0-based inclusive indexes: 0 to 1 gives the first two items, and
		// start 2 after end 1 gives an empty text.
		assertEquals("a,null", ConvertSequenceX.zuText(",", list, 0, 1));
		assertEquals("", ConvertSequenceX.zuText(",", list, 2, 1));
		assertEquals("'a',null,'c'", ConvertSequenceX.zuText(",", "'", "'", list));
	}

	@Test
	void convertStringX() {
		// Words are split at runs of spaces, upper-cased and quoted for SQL.
		assertEquals(List.of("'FOO'", "'BAR'"), ConvertStringX.toSqlSearchList("foo   bar"));
		// The prefix goes inside the quotes, a null suffix adds nothing, and the quote in it's is
		// doubled.
		assertEquals(List.of("'%IT''S'"), ConvertStringX.toSqlSearchList("it's", "%", null));
		assertTrue(ConvertStringX.toSqlSearchList(null).isEmpty());
		assertArrayEquals(new byte[] { 1, -2, 127 }, ConvertStringX.zuByteBereich(", ", "1, -2, 127"));
		assertThrows(NumberFormatException.class, () -> ConvertStringX.zuByteBereich(",", "128"));
		assertEquals(List.of("a", "b", ""), List.copyOf(ConvertStringX.zuMenge(",", "a,b,a,")));
		assertEquals(12, ConvertStringX.zuObject("12", Integer.class, null));
		assertEquals(7, ConvertStringX.zuObject(null, Integer.class, 7));
		// For Object the text itself comes back, while "x" as Integer throws
		// IllegalArgumentException.
		assertEquals("x", ConvertStringX.zuObject("x", Object.class, null));
		assertThrows(IllegalArgumentException.class, () -> ConvertStringX.zuObject("x", Integer.class, null));
	}

}

/*
 * Exercises two row-based tables: FixTable, which wraps the caller's two-dimensional array so that
 * writes show through and the row count cannot change, and MTable, a growable table with a fixed
 * column count. The assertions pin down the indexing: FixTable takes 0-based rows and columns,
 * while MTable's getRow, insertRow, replace and exchange take 1-based positions, negative ones
 * counting from the end. FixTable prints space-padded columns; MTable prints comma-separated rows.
 */
package de.mn77.xbase.data.struct.table;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import de.mn77.xbase.data.struct.plain.MList;

import java.util.List;

import org.junit.jupiter.api.Test;

class TableTest {

	/**
	 * Builds a two-column Integer table, adding the rows in the order given.
	 */
	private static MTable<Integer> table(final Integer[]... rows) {
		final MTable<Integer> table = new MTable<>(Integer.class, 2);
		for(final Integer[] row : rows)
			table.add(row);
		return table;
	}


	@Test
	void fixTableReordersRowsInPlace() {
		final String[][] array = { { "b", "2" }, { "a", null }, { "c", "3" } };
		final FixTable<String> table = new FixTable<>(array);
		assertEquals("a", table.get(0, 1));
		table.set(1, 1, "1");
		assertEquals("1", array[1][1]);
		table.exchange(0, 2);
		assertEquals("c a b\n3 1 2", TableTest.columns(table));
		table.reverse();
		assertEquals("b a c\n2 1 3", TableTest.columns(table));
		// Row i of the result is the old row order[i]: from b,a,c the order 2,0,1 gives c,b,a.
		table.sortLike(new int[] { 2, 0, 1 });
		assertEquals("c b a\n3 2 1", TableTest.columns(table));
		table.sort(1);
		assertEquals("a 1\nb 2\nc 3", table.toString());
		table.set(0, new String[] { null, "0" });
		// Descending on the second column puts the row whose first cell is null last, since its
		// second cell is 0.
		table.sort(-2);
		// Each column is padded to its widest cell, so the four letters of null widen the first
		// column.
		assertEquals("c    3\nb    2\nnull 0", table.toString());
		assertEquals(List.of("3", "2", "0"), table.getColumn(1));
	}

	@Test
	void fixTableKeepsItsSize() {
		final FixTable<String> table = new FixTable<>(new String[][] { { "a", "1" } });
		assertThrows(IllegalArgumentException.class, () -> table.add(new String[] { "b", "2" }));
		assertThrows(IllegalArgumentException.class, () -> table.removeLast());
		assertThrows(IllegalArgumentException.class, () -> table.set(0, new String[] { "b" }));
		assertThrows(IndexOutOfBoundsException.class, () -> table.getColumn(2));
		assertEquals("a 1", table.toString(null));
	}

	@Test
	void mtableReadsAndWritesRows() {
		final MTable<Integer> table = TableTest.table(new Integer[] { 1, 2 }, new Integer[] { 3, 4 });
		assertArrayEquals(new Integer[] { 1, 2 }, table.getRow(1));
		assertArrayEquals(new Integer[] { 3, 4 }, table.getRow(-1));
		assertEquals(List.of(2, 4), table.getColumn(1));
		table.insertRow(1, 5, 6);
		// Position size()+1 appends after the last row, just as position 1 puts 5,6 in front.
		table.insertRow(table.size() + 1, new MList<>(7, 8));
		assertEquals("5,6\n1,2\n3,4\n7,8", table.toString());
		table.replace(1, 0, 0);
		table.replace(table.size(), 9, 9);
		// On four rows, -2 means position 3, so rows 1,2 and 3,4 swap.
		table.exchange(2, -2);
		assertEquals("0,0\n3,4\n1,2\n9,9", table.toString());
		table.exchange(1, table.size());
		assertEquals("9,9\n3,4\n1,2\n0,0", table.toString());
		table.set(0, 0, 8);
		// This set is 0-based and hands back the row it replaced, which holds the 8 written just
		// before.
		assertArrayEquals(new Integer[] { 8, 9 }, table.set(0, new Integer[] { 1, 1 }));
		assertArrayEquals(new Integer[] { 1, 1 }, table.removeFirst());
		assertArrayEquals(new Integer[] { 0, 0 }, table.removeLast());
		table.sort(-1);
		assertEquals("3,4\n1,2", table.toString());
		assertEquals("\n| 3 | 4 |\n| 1 | 2 |", table.toDescribe());
		assertEquals("3,4\n1,2", table.copy().toString());
	}

	@Test
	void mtableRejectsBadRowsAndPlaces() {
		final MTable<Integer> table = TableTest.table(new Integer[] { 1, 2 });
		assertThrows(IllegalArgumentException.class, () -> table.add(new Integer[] { 1 }));
		assertThrows(IllegalArgumentException.class, () -> table.insertRow(0, 3, 4));
		// With one row, only positions 1 and 2 are accepted for insertion.
		assertThrows(IllegalArgumentException.class, () -> table.insertRow(3, 3, 4));
		assertThrows(IllegalArgumentException.class, () -> table.replace(0, 3, 4));
		assertThrows(IndexOutOfBoundsException.class, () -> table.set(2, 0, 3));
		assertThrows(IndexOutOfBoundsException.class, () -> table.set(0, 1, 3));
		assertThrows(IllegalArgumentException.class, () -> table.getRow(0));
		// None of the rejected calls changed the table.
		assertEquals("1,2", table.toString());
	}

	/**
	 * Puts each column on its own line, so the row order can be read at a glance.
	 */
	private static String columns(final FixTable<String> table) {
		return String.join(" ", table.getColumn(0)) + "\n" + String.join(" ", table.getColumn(1));
	}

}

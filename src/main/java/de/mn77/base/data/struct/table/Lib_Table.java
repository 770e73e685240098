package de.mn77.base.data.struct.table;

import de.mn77.base.data.tablestyle.TableStyler;

public class Lib_Table {

	/**
	 * One line a row, each column padded to its widest cell. The titles, when not null, form the
	 * first line.
	 */
	public static String toString(final I_Table<?> table, final String[] titles) {
		final ArrayTable<Object> lines = new ArrayTable<>(table.width());
		if(titles != null) lines.addRow((Object[])titles);
		for(final Object[] row : table)
			lines.addRow(row);
		return new TableStyler().compute(lines);
	}

}

/*
 * Settings are gathered first through alignColumn and setBorder, and compute then reads the table
 * twice: once to find each column's widest text, then to pad and join each cell.
 */
package de.mn77.base.data.tablestyle;

import de.mn77.base.data.constant.ALIGN;
import de.mn77.base.data.form.FormString;
import de.mn77.base.data.struct.table.I_Table;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lays out a table as text: each column padded to its widest cell, left-aligned unless aligned
 * RIGHT, the cells joined by " ". With a border each row reads "| a | 3 |", framed by "+---+---+".
 */
public class TableStyler {

	/**
	 * Keyed by 0-based column; a column without an entry is left-aligned.
	 */
	private final HashMap<Integer, ALIGN>	aligns	= new HashMap<>();
	private boolean							border	= false;


	public void alignColumn(final int col, final ALIGN align) {
		this.aligns.put(col, align);
	}

	public String compute(final I_Table<?> table) {
		final int[] widths = new int[table.width()];
		for(int row = 0; row < table.size(); row++)
			for(int col = 0; col < widths.length; col++)
				widths[col] = Math.max(widths[col], ("" + table.get(col, row)).length());

		final ArrayList<String> lines = new ArrayList<>();
		for(int row = 0; row < table.size(); row++) {
			final ArrayList<String> cells = new ArrayList<>();
			for(int col = 0; col < widths.length; col++)
				cells.add(FormString.width(widths[col], "" + table.get(col, row), this.aligns.get(col) == ALIGN.RIGHT));
			lines.add(this.border ? "| " + String.join(" | ", cells) + " |" : String.join(" ", cells));
		}

		if(this.border) {
			final StringBuilder frame = new StringBuilder("+");
			for(final int width : widths)
				frame.append("-".repeat(width + 2)).append('+');
			lines.add(0, frame.toString());
			lines.add(frame.toString());
		}
		// Lines are joined without a trailing newline, so an empty table without a border gives
		// the empty string.
		return String.join("\n", lines);
	}

	public void setBorder(final boolean border) {
		this.border = border;
	}

}

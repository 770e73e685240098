/*
 * Horizontal alignment choices, read by TableStyler when padding a column's cells.
 */
package de.mn77.base.data.constant;

public enum ALIGN {
	LEFT,
	RIGHT
}

package de.mn77.base.data;

/**
 * Once protected, an object rejects every change.
 */
public interface I_WriteProtect {

	boolean isProtected();

	void protect();

}

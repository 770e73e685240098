/*
 * Contract for objects that give a multi-line description and a short identifying text.
 */
package de.mn77.base.data;

public interface I_Describe {

	String toDescribe();

	String toIdent();

}

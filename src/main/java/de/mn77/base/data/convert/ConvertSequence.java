/*
 * Empty class in the conversion package that declares no members.
 */
package de.mn77.base.data.convert;

public class ConvertSequence {}

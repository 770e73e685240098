/*
 * Empty class in the search package that declares no members.
 */
package de.mn77.base.data.search;

public class SearchString {}

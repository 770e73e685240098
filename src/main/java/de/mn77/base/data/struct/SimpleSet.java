package de.mn77.base.data.struct;

import java.util.LinkedHashSet;

/**
 * A Set that keeps the order of insertion.
 */
public class SimpleSet<T> extends LinkedHashSet<T> {}

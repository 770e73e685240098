package de.mn77.base.data.struct.keypot;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps every value under its enum key, in the order of adding.
 */
public class EnumPotList<T> {

	private final HashMap<Enum<?>, ArrayList<T>> pots = new HashMap<>();


	public void add(final Enum<?> key, final T value) {
		this.pots.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
	}

	/**
	 * @return The values of key, or null when it has none.
	 */
	public Iterable<T> get(final Enum<?> key) {
		return this.pots.get(key);
	}

}

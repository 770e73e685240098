/*
 * Counts occurrences per key in one SimpleMap from key to Long, which every Map method reads and
 * writes directly. add creates a key with count 1 or increments it, subtract decrements only keys
 * that exist, and reset sets every count to 0 while keeping the keys. Besides Map, the class
 * offers access by index and iteration as Group2 pairs taken from the same map. toString renders
 * the keys and counts as a bordered two-column table.
 */
package de.mn77.base.data;

import de.mn77.base.data.constant.ALIGN;
import de.mn77.base.data.group.Group2;
import de.mn77.base.data.struct.I_Iterable;
import de.mn77.base.data.struct.SimpleMap;
import de.mn77.base.data.struct.table.ArrayTable;
import de.mn77.base.data.tablestyle.TableStyler;
import de.mn77.base.data.util.Lib_Describe;
import de.mn77.base.sys.MOut;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CountingMap<T> implements Map<T,Long>, I_Describe, I_Iterable<Group2<T,Long>>, I_Copyable<CountingMap<T>> {

	/**
	 * The only store; entrySet, keySet and values hand out what this map returns.
	 */
	private SimpleMap<T, Long> data = new SimpleMap<>();


	public CountingMap() {}

	public CountingMap(final Collection<T> c) {
		this();
		this.addAll(c);
	}

	@SafeVarargs
	public CountingMap(final T... objects) {
		this();
		this.addMore(objects);
	}


	/**
	 * Returns the new count, e.g. adding "a" twice returns 1, then 2.
	 */
	public long add(final T key) {
		final boolean contains = this.data.containsKey(key);
		if(contains) {
			// The stored Long is unboxed here, so a key set to null through put throws
			// NullPointerException.
			final Long val = this.data.get(key) + 1;
			this.data.put(key, val);
			return val;
		}
		else {
			this.data.put(key, 1L);
			return 1;
		}
	}

	public void addAll(final Iterable<? extends T> c) {
		for(final T t : c)
			this.add(t);
	}

	public void addMore(final T... ta) {
		for(final T t : ta)
			this.add(t);
	}

	@Override
	public void clear() {
		this.data.clear();
	}

	/**
	 * Only keys are checked, so a key whose count was reset to 0 is still contained.
	 */
	public boolean contains(final T key) {
		return this.data.keySet().contains(key);
	}

	public boolean containsAll(final Collection<T> c) {
		return this.data.keySet().containsAll(c);
	}

	@Override
	public boolean containsKey(final Object key) {
		return this.data.containsKey(key);
	}

	@Override
	public boolean containsValue(final Object value) {
		return this.data.containsValue(value);
	}

	@Override
	public CountingMap<T> copy() {
		final CountingMap<T> result = new CountingMap<>();
		// Each entry is copied with put, so the copy holds the same keys and counts in its own
		// map.
		for(final Entry<T, Long> e : this.data.entrySet())
			result.put(e.getKey(), e.getValue());
		return result;
	}

	public void describe() {
		MOut.print(this.toDescribe());
	}

	@Override
	public Set<java.util.Map.Entry<T, Long>> entrySet() {
		return this.data.entrySet();
	}

	@Override
	public Group2<T, Long> get(final int index) {
		// Access by position comes from SimpleMap's own get by index.
		return this.data.get(index);
	}

	@Override
	public Long get(final Object key) {
		return this.data.get(key);
	}

	@Override
	public boolean isEmpty() {
		return this.data.isEmpty();
	}

	@Override
	public Iterator<Group2<T, Long>> iterator() {
		return this.data.iterator();
	}

	@Override
	public Set<T> keySet() {
		return this.data.keySet();
	}

	// --- Basic Methods ---

	/**
	 * Use add() or reset() instead.
	 * 
	 * @param key
	 * @param value
	 * @return the previous value of the key, or null
	 */
	@Override
	public Long put(final T key, final Long value) {
		// put bypasses counting and stores any value, including negative counts.
		return this.data.put(key, value);
	}

	@Override
	public void putAll(final Map<? extends T, ? extends Long> map) {
		this.data.putAll(map);
	}

	@Override
	public Long remove(final Object key) {
		return this.data.remove(key);
	}

	public void reset() {
		// Keys stay and their counts become zero, e.g. {a=3, b=1} becomes {a=0, b=0}.
		for(final T key : this.data.keySet())
			this.data.put(key, 0L);
	}

	@Override
	public int size() {
		return this.data.size();
	}

	/**
	 * A missing key returns 0 and is not added. An existing count can drop below zero, e.g. a=0
	 * becomes -1.
	 */
	public long subtract(final T key) {
		final boolean contains = this.data.containsKey(key);
		if(contains) {
			final Long val = this.data.get(key) - 1;
			this.data.put(key, val);
			return val;
		}
		else return 0;
	}

	public String toDescribe() {
		return Lib_Describe.toDescribe(this);
	}

	public String toIdent() {
		return Lib_Describe.toIdent(this, this.data.size());
	}


	@Override
	public String toString() {
		// Two columns, the key aligned left and the count aligned right.
		final ArrayTable<Object> table = new ArrayTable<>(2);
		for(final Entry<T, Long> e : this.data.entrySet())
			table.addRow(new Object[] { e.getKey(), e.getValue() });

		final TableStyler styler = new TableStyler();
		styler.alignColumn(0, ALIGN.LEFT);
		styler.alignColumn(1, ALIGN.RIGHT);
		styler.setBorder(true);
		return styler.compute(table);
	}

	@Override
	public Collection<Long> values() {
		return this.data.values();
	}
}

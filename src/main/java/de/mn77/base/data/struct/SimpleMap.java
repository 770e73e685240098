package de.mn77.base.data.struct;

import de.mn77.base.data.group.Group2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A Map that keeps the order of insertion. Its entries can be read by index and iterated as
 * Group2(key, value).
 */
public class SimpleMap<K, V> extends LinkedHashMap<K, V> implements I_Iterable<Group2<K, V>> {

	@Override
	public Group2<K, V> get(final int index) {
		final Map.Entry<K, V> entry = new ArrayList<>(this.entrySet()).get(index);
		return new Group2<>(entry.getKey(), entry.getValue());
	}

	@Override
	public Iterator<Group2<K, V>> iterator() {
		return this.entrySet().stream().map(e -> new Group2<K, V>(e.getKey(), e.getValue())).iterator();
	}

}

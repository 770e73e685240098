/*
 * Synchronized get and set make a value set by one thread visible to later gets in another thread.
 */
package de.mn77.base.data.container;

/**
 * A value handed between threads.
 */
public class Bottleneck<T> {

	private T value;


	public Bottleneck(final T start) {
		this.value = start;
	}

	public synchronized T get() {
		return this.value;
	}

	public synchronized void set(final T value) {
		this.value = value;
	}

}

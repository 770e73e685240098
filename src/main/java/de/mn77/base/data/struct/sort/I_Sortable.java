package de.mn77.base.data.struct.sort;

public interface I_Sortable<T> {

	void exchange(int indexA, int indexB);

	void reverse();

	int size();

	/**
	 * order[i] is the old 0-based position of the item that ends up at i.
	 */
	void sortLike(int[] order);

}

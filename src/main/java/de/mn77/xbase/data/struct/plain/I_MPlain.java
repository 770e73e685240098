package de.mn77.xbase.data.struct.plain;

import de.mn77.base.data.struct.I_List;
import de.mn77.base.data.struct.sort.I_TableSort;
import de.mn77.xbase.data.struct.I_RelSequence;

import java.util.Collection;
import java.util.List;

/**
 * A single-column list that is at once a java.util.List, a table-sortable structure and a
 * relatively indexed sequence.
 */
public interface I_MPlain<T extends Object> extends I_TableSort<T>, I_List<T>, Collection<T>, List<T>, I_RelSequence<T> {

	/** Short for .get( 0 )*/
	T getFirst();

	/** Short for .get( size-1 )*/
	T getLast();

	/** Short for .removeIndex( 0 )*/
	T removeFirst();

	/** Short for .removeIndex( size-1 )*/
	T removeLast();

	/**
	 * Returns a new list holding the elements at the given indexes, in the given order.
	 */
	MList<T> select( int ... indexes );

	T[] toArray( Class<T> clazz );

}

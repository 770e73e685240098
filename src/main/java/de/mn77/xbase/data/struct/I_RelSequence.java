package de.mn77.xbase.data.struct;

import de.mn77.base.data.struct.I_Iterable;

/**
 *	Sequence mit relativem Abgriff via Index.
 */
public interface I_RelSequence<T> extends I_Iterable<T> {

	T relDelete( int index );

	T relGet( int index );

	void relInsert( int index, T object );

	/**
	 * Auswahl der angegebenen Indizes als Iterable
	 */
	I_Iterable<T> relSelect( int... index );

	void relSet( int index, T object );

}

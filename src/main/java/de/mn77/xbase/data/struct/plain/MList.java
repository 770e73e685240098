package de.mn77.xbase.data.struct.plain;

import de.mn77.base.data.struct.atomic.IntList;
import de.mn77.base.data.util.Lib_Compare;
import de.mn77.base.error.Err;

import java.util.Collection;

/**
 * Same as MSet. But can hold NULL objects and equal objects multiple times.
 */
public class MList<T> extends A_MPlain<T> implements I_MPlain<T> {

	public MList() { super(); }


	public MList( final Collection<T> objects ) {
		// Goes through add, which accepts every element, including null and duplicates.
		this.addAll( objects );
	}


	public MList( final T ... objects ) {
		this.addMore( objects );
	}


	@Override
	public boolean add( final T o ) {
		return this.data.add( o );
	}


	@Override
	public MList<T> copy() {
		final MList<T> result = new MList<>();
		result.addAll( this );
		return result;
	}


	/**
	 * @return true only if the list is modified
	 */
	@Override
	public boolean insert( final int index, final T o ) {
		// index may equal size, in which case the element is appended.
		Err.ifOutOfBounds( 0, data.size(), index );
		this.data.add( index, o );
		return true;
	}


	/**
	 * @deprecated from {@link java.util.Collection}
	 */
	@Override
	@Deprecated
	public boolean remove( final Object obj ) {
		// Removes every equal occurrence, not only the first one as Collection.remove does.
		if( this.removeEvery( obj ) > 0 ) return true;
		return false;
	}


	public int removeEvery( final Object obj ) {
		int result = 0;
		// Walks backwards so that a removal does not shift the indexes still to be visited.
		for( int index = this.data.size() - 1; index >= 0; index-- )
			if( Lib_Compare.isEqual( obj, this.data.get( index ) ) ) {
				this.data.remove( index );
				result++;
			}
		return result;
	}


	public boolean removeOne( final Object obj ) {
		for( int index = 0; index < this.data.size(); index++ )
			if( Lib_Compare.isEqual( obj, this.data.get( index ) ) ) {
				this.data.remove( index );
				return true;
			}
		return false;
	}


	/**
	 * Replaces every element equal to object and returns true if at least one was replaced.
	 */
	public boolean replaceAll( final T object, final T with ) {
		boolean result = false;
		for( int index = 0; index < this.data.size(); index++ )
			if( Lib_Compare.isEqual( object, this.data.get( index ) ) ) {
				this.data.set( index, with );
				result = true;
			}
		return result;
	}


	public boolean replaceFirst( final T object, final T with ) {
		for( int index = 0; index < this.data.size(); index++ )
			if( Lib_Compare.isEqual( object, this.data.get( index ) ) ) {
				this.data.set( index, with );
				return true;
			}
		return false;
	}


	/**
	 * @param object - The object you are looking for.
	 * @return An int array with all indexes where the object was found. If your list does not
	 *         contain the object, an empty array is returned.
	 *         Will use object.equals(x) to compare all objects x.
	 */
	public int[] search( final T object ) {
		final IntList buffer = new IntList();
		for( int index = 0; index < this.data.size(); index++ )
			if( object.equals( this.data.get( index ) ) == true ) buffer.add( index );
		return buffer.toArray();
	}

}

/*
 * Keeps a list whose elements are all unequal by equals: add, insert and put each run the linear
 * isUnknown scan before storing, so each addition costs time proportional to the size. They differ
 * only in how a known object is treated: add reports it through Err.invalid, while insert and put
 * just return false.
 */
package de.mn77.xbase.data.struct.plain;

import de.mn77.base.error.Err;

import java.util.Collection;

/**
 * Same as MList. But holds equal objects only one time.
 */
public class MSet<T> extends A_MPlain<T> implements I_MPlain<T> {

	public MSet() { super(); }


	public MSet( final T ... objects ) {
		this.addMore( objects );
	}


	@Override
	public boolean add( final T o ) {
		Err.ifEqual( o, this );
		// Unlike put, a duplicate here is reported instead of skipped quietly.
		if( this.isUnknown( o ) == false ) {
			Err.invalid( "Object is already known", o );
			return false;
		}
		this.data.add( o );
		return true;
	}


	@Override
	public MSet<T> copy() {
		final MSet<T> result = new MSet<>();
		result.addAll( this );
		return result;
	}


	@Override
	public boolean insert( final int index, final T object ) {
		// The upper bound is size, not size-1, so inserting at size appends at the end.
		Err.ifOutOfBounds( 0, this.data.size(), index );
		Err.ifEqual( object, this );
		if( this.isUnknown( object ) == false ) return false;
		this.data.add( index, object );
		return true;
	}


	/**
	 * Returns true if at least one element was new; known ones are skipped.
	 */
	public boolean put( final Collection<T> collection ) {
		boolean result = false;
		for( final T object : collection )
			if( this.put( object ) ) result = true;
		return result;
	}


	public boolean put( final T o ) {
		Err.ifEqual( o, this );
		final boolean unknown = this.isUnknown( o );
		if( unknown == true ) this.data.add( o );
		return unknown;
	}


	/**
	 * @deprecated from {@link java.util.Collection}
	 */
	@Override
	@Deprecated
	public boolean remove( final Object obj ) {
		if( this.removeEvery( obj ) > 0 ) return true;
		return false;
	}


	public int removeEvery( final Object obj ) {
		int result = 0;
		// Runs backwards so that removing an entry does not shift the indices still to be visited.
		for( int index = this.data.size() - 1; index >= 0; index-- )
			if( this.data.get( index ).equals( obj ) ) {
				this.data.remove( index );
				result++;
			}
		return result;
	}


	public boolean removeOne( final Object obj ) {
		for( int index = 0; index < this.data.size(); index++ )
			if( this.data.get( index ).equals( obj ) ) {
				this.data.remove( index );
				return true;
			}
		return false;
	}


	/**
	 * @param object - The object you are looking for.
	 * @return The first index of the object or null if the object wasn't found.
	 *         Will use object.equals(x) to compare all objects x.
	 */
	public Integer search( final T object ) {
		for( int index = 0; index < this.data.size(); index++ )
			if( object.equals( this.data.get( index ) ) == true ) return index;
		return null;
	}


	private boolean isUnknown( final T t ) {
		for( final T o : this.data )
			if( o.equals( t ) ) return false;
		return true;
	}
}

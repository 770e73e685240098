/*
 * Wraps an array whose length is fixed at construction, offering index access and iteration, so
 * size() is simply the array length and empty means length zero.
 */
package de.mn77.xbase.data.struct;

import de.mn77.base.data.struct.I_Iterable;
import de.mn77.base.data.util.Lib_Describe;

import java.util.Iterator;

/**
 * Kapselung eines normalen Arrays.
 *
 */
public class GenericArray<T> implements I_Iterable<T> {

	private final T[]	data;


	public GenericArray( final int size ) {
		// Backed by an Object array through an unchecked cast; every slot starts as null.
		this.data = (T[])new Object[size];
	}

	public GenericArray( final T[] arr ) {
		// Keeps the given array itself, so later writes to that array show through here.
		this.data = arr;
	}

	public GenericArray<T> copy() {
		final T[] newArray = (T[])new Object[this.data.length];
		// Only the array is new; the elements are shared with the original.
		System.arraycopy( this.data, 0, newArray, 0, this.data.length );
		return new GenericArray<>( newArray );
	}

	@Override
	public T get( final int index ) {
		return this.data[index];
	}

	public boolean isEmpty() {
		if( this.size() == 0 ) return true;
		return false;
	}

	@Override
	public Iterator<T> iterator() {
		return new Iterator<T>() {

			int pointer = 0;

			@Override
			public boolean hasNext() {
				if( this.pointer < GenericArray.this.data.length ) return true;
				return false;
			}

			@Override
			public T next() {
				return GenericArray.this.data[this.pointer++];
			}
		};
	}

	@SuppressWarnings( "unchecked" )
	public void set( final int index, final T object ) {
		this.data[index] = object;
	}

	@Override
	public int size() {
		return this.data.length;
	}

	public String toDescribe() {
		return Lib_Describe.toDescribe( this );
	}

	public String toIdent() {
		return Lib_Describe.toIdent( this, this.data.length );
	}

}

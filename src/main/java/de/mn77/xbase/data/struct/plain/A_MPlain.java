package de.mn77.xbase.data.struct.plain;

import de.mn77.base.data.convert.ConvertObject;
import de.mn77.base.data.struct.atomic.IntList;
import de.mn77.base.data.struct.sort.Sort;
import de.mn77.base.data.util.Lib_Array;
import de.mn77.base.data.util.Lib_Describe;
import de.mn77.base.data.util.Lib_Relative;
import de.mn77.base.error.Err;
import de.mn77.base.sys.MOut;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.stream.Stream;

/**
 * Base for single-column list types. All elements live in data, and the subclasses decide through
 * add and insert whether duplicates are accepted.
 */
public abstract class A_MPlain<T> implements Iterable<T>, I_MPlain<T> {

	protected ArrayList<T>	data	= new ArrayList<>();


	@Override
	public void add( final int index, final T element ) {
		// Delegates to insert so that a subclass's duplicate rule also applies to positional adds.
		// The boolean result of insert is dropped.
		this.insert( index, element );
	}


	/**
	 * This method calls add for every object. So the overwritten methods of your extended class will be called. It returns, if any object was added.
	 * @param c - A collection of objects to-be-added.
	 * @return false only if no object was added.
	 */
	@Override
	public boolean addAll( final Collection<? extends T> c ) {
		boolean result = false;
		for( final T obj : c )
			if( this.add( obj ) == true ) result = true;
		return result;
	}


	@Override
	public boolean addAll( final int index, final Collection<? extends T> c ) {
		// Writes straight into data and skips add and insert, so a subclass's duplicate rule is
		// not applied on this path.
		return this.data.addAll( index, c );
	}


	public void addMore( final T ... objects ) {
		for( final T object : objects )
			this.add( object );
	}


	@Override
	public void clear() {
		this.data.clear();
	}


	@Override
	public boolean contains( final Object o ) {
		for( final T t : this.data )
			if( o.equals( t ) ) return true;
		return false;
	}


	@Override
	public boolean containsAll( final Collection<?> c ) {
		return this.data.containsAll( c );
	}


	public void ensureCapacity( final int wanted ) {
		this.data.ensureCapacity( wanted );
	}


	@Override
	public void exchange( final int indexA, final int indexB ) {
		// Both indexes must lie in 0..size-1. On an empty list every index fails.
		Err.ifOutOfBounds( 0, this.data.size() - 1, indexA );
		Err.ifOutOfBounds( 0, this.data.size() - 1, indexB );
		// Equal indexes only log a warning and leave the list unchanged.
		if( indexA == indexB ) {
			MOut.warning( "Change of " + indexA + " and " + indexB + " not necessary!" );
			return;
		}
		final T buffer = this.data.get( indexA );
		this.data.set( indexA, this.data.get( indexB ) );
		this.data.set( indexB, buffer );
	}


	@Override
	public T get( final int index ) {
		// An empty list is rejected before the bounds check runs.
		Err.ifTooSmall( 1.0, this.size() );
		Err.ifOutOfBounds( 0, this.size() - 1, index );
		return this.data.get( index );
	}


	public T get( final int col, final int row ) {
		// Only column 0 exists, because width is 1. The row is the plain list index.
		Err.ifNot( 0, col, "There's only 1 column available" );
		return this.get( row );
	}


	@Override
	public T getFirst() {
		return this.get( 0 );
	}


	@Override
	public T getLast() {
		return this.get( this.size() - 1 );
	}


	/**
	 * @param o - The object you are looking for.
	 * @return The first index of the object or -1 if the object wasn't found.
	 * Will use o.equals(x) to compare all objects x from the left-to-right.
	 */
	@Override
	public int indexOf( final Object o ) {
		return this.data.indexOf( o );
	}


	@Override
	public boolean isEmpty() {
		if( this.size() == 0 ) return true;
		return false;
	}


	/**
	 * @return An iterator for the plain.
	 */
	@Override
	public Iterator<T> iterator() {
		return this.data.iterator();
	}


	/**
	 * @param o - The object you are looking for.
	 * @return The last index of the object or -1 if the object wasn't found.
	 * Will use o.equals(x) to compare all objects x from the right-to-left.
	 */
	@Override
	public int lastIndexOf( final Object o ) {
		return this.data.lastIndexOf( o );
	}


	@Override
	public ListIterator<T> listIterator() {
		return this.data.listIterator();
	}


	@Override
	public ListIterator<T> listIterator( final int index ) {
		return this.data.listIterator( index );
	}


	@Override
	public T relDelete( final int relPosition ) {
		// The relative position is turned into a zero-based index against the current size before
		// the list is touched.
		final int index = Lib_Relative.realIndex( relPosition, this.data.size(), false );
		return this.data.remove( index );
	}


	@Override
	public T relGet( final int relPosition ) {
		final int index = Lib_Relative.realIndex( relPosition, this.data.size(), false );
		return this.data.get( index );
	}


	@Override
	public void relInsert( final int relPosition, final T object ) {
		final int index = Lib_Relative.realIndex( relPosition, this.data.size(), false );
		this.data.add( index, object );
	}


	@Override
	public MList<T> relSelect( final int ... relPositions ) {
		final MList<T> result = new MList<>();
		for( final int relPosition : relPositions ) {
			// Each position is resolved on its own, and the element is read through get, so bounds
			// are checked again.
			final int index = Lib_Relative.realIndex( relPosition, this.data.size(), false );
			result.add( this.get( index ) );
		}
		return result;
	}


	@Override
	public void relSet( final int relPosition, final T object ) {
		final int index = Lib_Relative.realIndex( relPosition, this.data.size(), false );
		this.data.set( index, object );
	}


	/**
	 * @deprecated From {@link List}
	 */
	@Override
	@Deprecated
	public T remove( final int index ) {
		return this.removeIndex( index );
	}


	@Override
	public boolean removeAll( final Collection<?> c ) {
		return this.data.removeAll( c );
	}


	@Override
	public T removeFirst() {
		return this.removeIndex( 0 );
	}


	/**
	 * This method is needed, because   Java   confuses .remove(anObject)   with   .remove(theIndex).
	 * So, at least sometimes not the existing overriding method will be called.
	 * But this Object.remove() method is needed for java.util.Collection.
	 *
	 * @param index is the index for deletion
	 */
	@Override
	public T removeIndex( final int index ) {
		Err.ifOutOfBounds( 0, this.data.size() - 1, index );
		return this.data.remove( index );
	}


	@Override
	public T removeLast() {
		// On an empty list this asks for index -1, which fails the bounds check in removeIndex.
		return this.removeIndex( this.size() - 1 );
	}


	@Override
	public boolean retainAll( final Collection<?> c ) {
		return this.data.retainAll( c );
	}


	@Override
	public void reverse() {
		// Builds a reversed copy and swaps the reference. Iterators, streams or subLists taken
		// earlier still refer to the old backing list.
		final ArrayList<T> temp = new ArrayList<>( this.data.size() );
		for( int idx = this.data.size() - 1; idx >= 0; idx-- )
			temp.add( this.data.get( idx ) );
		this.data = temp;
	}


	/**
	 * @param o - The object you are looking for.
	 * @return An IntList with all indexes where the object was found. If your list does not
	 *         contain the object, an empty list is returned.
	 *         Will use x.equals(o) to compare all non-null objects x.
	 */
	public IntList searchAll( final Object o ) {
		final IntList result = new IntList();
		for( int i = 0; i < this.data.size(); i++ ) {
			final T item = this.data.get( i );
			// Null elements are skipped, so searching for null always gives an empty list.
			if( item != null && item.equals( o ) == true ) result.add( i );
		}
		return result;
	}


	/**
	 * @param object - The object you are looking for.
	 * @return The first index of the object or null if the object wasn't found
	 */
	public Integer searchFirst( final Object object ) {
		final int result = this.data.indexOf( object );
		// Turns the -1 from indexOf into null.
		return result < 0
			? null
			: Integer.valueOf( result );
	}


	@Override
	public MList<T> select( final int ... indexes ) {
		final MList<T> result = new MList<>();
		for( final int index : indexes )
			result.add( this.get( index ) );
		return result;
	}


	@Override
	public T set( final int index, final T obj ) {
		Err.ifOutOfBounds( 0, this.data.size() - 1, index );
		return this.data.set( index, obj );
	}


	@Override
	public int size() {
		return this.data.size();
	}


	/** Sort by first column */
	public void sort() {
		// Column 1 is the only column, because width is 1.
		this.sort( new int[] { 1 } );
	}


	public void sort( final int ... relColumnOrder ) {
		Sort.table( this, relColumnOrder );
	}


	/**
	 * This method will NOT remove duplicates!
	 */
	@Override
	public void sortLike( final int[] indexes ) {
		final int size = this.data.size();
		// indexes needs exactly one entry per element. indexes[i] is the old position of the
		// element that ends up at i. For example, [a,b,c] with {2,0,1} becomes [c,a,b].
		Err.ifNot( size, indexes.length, "List-items and order-indexes must be equal" );
		// Everything is read into a buffer first, because writing in place would overwrite
		// elements that still have to be read.
		final Object[] buffer = new Object[size];
		for( int i = 0; i < size; i++ )
			buffer[i] = this.data.get( indexes[i] );

		for( int i = 0; i < size; i++ )
			this.data.set( i, (T)buffer[i] );
	}


	public void sortRandom() {
		Sort.sortableRandom( this );
	}


	@Override
	public Stream<T> stream() {
		return this.data.stream();
	}


	@Override
	public List<T> subList( final int fromIndex, final int toIndex ) {
		return this.data.subList( fromIndex, toIndex );
	}


	@Override
	public Object[] toArray() {
		return this.data.toArray();
	}


	@Override
	public T[] toArray( final Class<T> clazz ) {
		final T[] ta = Lib_Array.newArray( clazz, this.size() );
		for( int i = 0; i < this.size(); i++ )
			ta[i] = this.get( i );
		return ta;
	}


	@Override
	public <T1> T1[] toArray( final T1[] array ) {
		// The array length must equal size exactly. The given array is filled and returned; no new
		// one is created.
		Err.ifNot( array.length, this.size() );
		for( int i = 0; i < this.size(); i++ )
			array[i] = (T1)this.data.get( i );
		return array;
	}


	public String toDescribe() {
		return this.toString();
	}


	public String toIdent() {
		return Lib_Describe.toIdent( this, this.data.size() );
	}


	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append( '[' );
		// Up to 80 elements are joined with commas. For longer lists each element is followed by a
		// newline and also preceded by one, which leaves a blank line between entries.
		if( this.size() <= 80 )
			for( int i = 0; i < this.size(); i++ ) {
				if( i != 0 ) sb.append( ',' );
				sb.append( ConvertObject.toStringIdent( this.data.get( i ) ) );
			}
		else
			for( int i = 0; i < this.size(); i++ ) {
				if( i != 0 ) sb.append( '\n' );
				sb.append( ConvertObject.toStringIdent( this.data.get( i ) ) );
				sb.append( "\n" );
			}
		sb.append( "]" );
		return sb.toString();
	}


	/**
	 * A plain list always has exactly one column.
	 */
	public int width() {
		return 1;
	}

}

/*
 * Stores a map as two parallel sequences, a key set and an object container chosen by the
 * subclass, where index i pairs keys[i] with objects[i]. Every mutating method first checks the
 * protection flag, then applies the same change to both sequences so the indices stay aligned. Key
 * lookups search the key set for an index and read the object at that index; iteration, get(row)
 * and toString() read by row index. protect() is one-way, since nothing here clears the flag.
 */
package de.mn77.xbase.data.struct.map;

import de.mn77.base.data.convert.ConvertObject;
import de.mn77.base.data.group.Group2;
import de.mn77.base.data.struct.sort.Sort;
import de.mn77.base.data.util.Lib_Random;
import de.mn77.base.error.Err;
import de.mn77.xbase.data.struct.plain.I_MPlain;
import de.mn77.xbase.data.struct.plain.MSet;

import java.util.Iterator;

/**
	@param <TA> Type for <b>A</b>ccess (Key)
	@param <TB> Type for <b>B</b>asket (Individual objects)
*/
/**
* Asoziativer Container, bei den ein Schlüssel genau einem Objekt zugeordnet ist.
* Wenn du mehrere Objekt pro Schlüssel benötigst, benutze besser Mutable_Map
*/
public abstract class A_MMapBase<TA, TB> implements I_MMapBase<TA, TB> {

	/**
	 * Set by the subclass constructor; the methods here dereference it, so it must be non-null
	 * before any use.
	 */
	protected I_MPlain<TB>		objects;
	private final MSet<TA>		keys;
	protected boolean			protection = false;


	public A_MMapBase() {
		this.keys = new MSet<>();
	}

	public void add( final TA key, final TB object ) {
		if( this.protection ) throw Err.accessProtected();
		if( this.keys.contains( key ) ) Err.invalid( "Key is already known: " + key );
		// Both lists append, so the new entry sits at index size()-1.
		// The objects are appended first, because an MSet there may reject the object.
		this.objects.add( object );
		this.keys.add( key );
	}

	@Override
	public void changeKey( final TA key_old, final TA key_new ) {
		if( this.protection ) throw Err.accessProtected();
		final Integer index = this.keys.search( key_old );
		if( index == null ) Err.invalid( "Unknown key: " + key_old );
		// Only the key changes; the object at the same index stays paired with the new key.
		this.keys.set( index, key_new );
	}

	@Override
	public void exchange( final int pos_a, final int pos_b ) {
		if( this.protection ) throw Err.accessProtected();
		// Both sequences swap the same positions, so each pair stays intact.
		this.keys.exchange( pos_a, pos_b );
		this.objects.exchange( pos_a, pos_b );
	}

	/**
	 * @param row 0...Anzahl_Einträge_1
	 */
	@Override
	public Group2<TA, TB> get( final int row ) {
		return new Group2<>( this.keys.get( row ), this.objects.get( row ) );
	}

	public Object get( final int col, final int row ) {
		Err.ifOutOfBounds( 0, 1, col );
		// Column 0 is the key and column 1 the object; toString reads entries through this
		// two-column view.
		return col == 0 ? this.keys.get( row ) : this.objects.get( row );
	}

	@Override
	public TB get( final TA key ) {
		final Integer index = this.keys.search( key );
		if( index == null ) Err.invalid( "Unknown key: " + key);
		return this.objects.get( index );
	}

	@Override
	public TB get( final TA key, TB ifMissing ) {
		final Integer index = this.keys.search( key );
		// Returns ifMissing only for an absent key; a present key mapped to null still yields
		// null.
		return index == null ? ifMissing : this.objects.get( index );
	}

	@Override
	public MSet<TA> getKeys() {
		return this.keys.copy();
	}

	@Override
	public boolean isEmpty() {
		if( this.keys.size() == 0 ) return true;
		return false;
	}

	public boolean isProtected() {
		return this.protection;
	}

	/**
	 * @return Group2( key, value )
	 */
	@Override
	public Iterator<Group2<TA, TB>> iterator() {
		return new Iterator<Group2<TA, TB>>() {

			int	next = 0;

			@Override
			public boolean hasNext() {
				if( A_MMapBase.this.size() > this.next ) return true;
				return false;
			}

			@Override
			public Group2<TA, TB> next() {
				// Java evaluates arguments left to right, so the key read sees the old index
				// before the post-increment in the object read, and both read the same row.
				return new Group2<>( A_MMapBase.this.keys.get( this.next ), A_MMapBase.this.objects.get( this.next++ ) );
			}

			@Override
			public void remove() {
				Err.forbidden();
			}
		};
	}

	public void protect() {
		this.protection = true;
	}

	@Override
	public TB remove( final TA key ) {
		if( this.protection ) throw Err.accessProtected();
		final Integer index = this.keys.search( key );
		if( index == null ) Err.invalid( "Unknown key: " + key );
		// The key is removed first, yet the object is still read at the same index, because at
		// this point only the key set has shifted.
		this.keys.removeIndex( index );
		final TB result = this.objects.get( index );
		this.objects.removeIndex( index );
		return result;
	}

	@Override
	public void replace( final TA key, final TB newObject ) {
		if( this.protection ) throw Err.accessProtected();
		final Integer index = this.keys.search( key );
		if( index == null ) Err.invalid( "Unknown key: " + key );
		this.objects.set( index, newObject );
	}

	@Override
	public void reverse() {
		if( this.protection ) throw Err.accessProtected();
		this.keys.reverse();
		this.objects.reverse();
	}

	@Override
	public void set( final TA key, final TB object ) {
		if( this.protection ) throw Err.accessProtected();
		final Integer index = this.keys.search( key );
		// Delegates to add or replace, which each recheck protection and search the key again.
		if( index == null )
			this.add( key, object );
		else
			this.replace( key, object );
	}

	/**
	* @return Anzahl der Einträge
	*/
	@Override
	public int size() {
		return this.keys.size();
	}

	public void sort() {
		if( this.protection ) throw Err.accessProtected();
		Sort.table( this, null );
	}

	public void sort( final int... colPars ) {
		if( this.protection ) throw Err.accessProtected();
		Sort.table( this, colPars );
	}

	@Override
	public void sortLike( final int[] so ) {
		if( this.protection ) throw Err.accessProtected();
		// The same order array is applied to both sequences so each key keeps its object.
		this.objects.sortLike( so );
		this.keys.sortLike( so );
	}

	/**
	* Sortiert die Map mit einer Zufallsfolge
	*/
	public void sortRandom() {
		// Zero or one entry has nothing to shuffle.
		if( this.size() <= 1 ) return;
		// Uses the array from Lib_Random over 0 to size()-1 as the new order; sortLike then does
		// the protection check.
		final int[] rnd = Lib_Random.getIntArraySet( 0, this.size() - 1 );
		this.sortLike( rnd );
	}

	public String toDescribe() {
		return this.toString();
	}

	public String toIdent() {
		final StringBuilder sb = new StringBuilder();
		// For example, an MMap with 3 entries gives MMap<3>.
		sb.append( this.getClass().getSimpleName() );
		sb.append( '<' );
		sb.append( this.keys.size() );
		sb.append( '>' );
		return sb.toString();
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		// One line per entry as key,value; the last newline is dropped below, and an empty map
		// yields an empty string.
		for( int i = 0; i < this.size(); i++ )
			sb.append( ConvertObject.toStringIdent( this.get( 0, i ) ) + "," + ConvertObject.toStringIdent( this.get( 1, i ) ) + "\n" );
		if( sb.length() > 0 )
			sb.deleteCharAt( sb.length() - 1 );
		return sb.toString();
	}

	/**
	* @return Anzahl der Spalten
	*/
	public int width() {
		// Fixed at two columns, key and object, matching the col argument of get(col, row).
		return 2;
	}

}

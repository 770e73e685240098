package de.mn77.xbase.data.struct.map;

import de.mn77.base.data.group.Group2;
import de.mn77.base.error.Err;
import de.mn77.xbase.data.struct.plain.MSet;

/**
* Asoziativer Container, bei den ein Schlüssel genau einem Objekt zugeordnet ist.
* Die Objekte sind einzigartig. Wenn du mehrere Objekt pro Schlüssel benötigst,
* benutze besser Mutable_Map
* 
	@param <TK> Type for <b>K</b>ey
	@param <TV> Type for <b>V</b>alues
*/
public class MUniqueMap<TK, TV> extends A_MMapBase<TK, TV> implements I_MUniqueMap<TK, TV> {

	public MUniqueMap() {
		// Objects are kept in an MSet, matching the unique-value contract of I_MUniqueMap.
		this.objects = new MSet<>();
	}

	@Override
	public I_MUniqueMap<TK, TV> copy() {
		MUniqueMap<TK, TV> result = new MUniqueMap<>();
		// Re-adds each pair in map order. The objects themselves are shared.
		for( Group2<TK, TV> g : this )
			result.add( g.o1, g.o2 );
		return result;
	}

	public MSet<TV> getObjects() {
		return (MSet<TV>)this.objects.copy();
	}

	public TK searchKey( TV objekt ) {
		// The object's index in objects equals its key's index in keys, because both lists run in
		// parallel.
		Integer index = ((MSet<TV>)this.objects).search( objekt );
		// An object that is not stored is reported as invalid.
		if( index == null ) Err.invalid( "Unknown key: " + objekt);
		return this.getKeys().get( index );
	}

	@Override
	public void sortLike( int[] so ) {
		if( this.protection ) throw Err.accessProtected();
		throw Err.todo();
	}

}

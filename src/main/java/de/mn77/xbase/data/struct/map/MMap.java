package de.mn77.xbase.data.struct.map;

import de.mn77.base.data.group.Group2;
import de.mn77.base.data.util.Lib_Compare;
import de.mn77.xbase.data.struct.plain.MList;

/**
* Asoziativer Container, bei den ein Schlüssel genau einem Objekt zugeordnet ist.
* Wenn du mehrere Objekt pro Schlüssel benötigst, benutze besser Mutable_Map
 *
	@param <TK> Type for <b>K</b>ey
	@param <TV> Type for <b>V</b>alues
*/
public class MMap<TK, TV> extends A_MMapBase<TK, TV> implements I_MMap<TK, TV> {

	public MMap() {
		// An MList allows the same object under several keys.
		this.objects = new MList<>();
	}

	@Override
	public I_MMap<TK, TV> copy() {
		I_MMap<TK, TV> result = new MMap<>();
		// Re-adds each pair in map order. The objects themselves are shared, not cloned.
		for( Group2<TK, TV> g : this )
			result.add( g.o1, g.o2 );
		return result;
	}

	public MList<TV> getObjects() {
		return (MList<TV>)this.objects.copy();
	}

	/**
	* @param objekt Das gesuchte Objekt
	* @return Eine Liste mit Schlüsseln, die auf das gesuchte Objekt verweisen
	*/
	public MList<TK> searchKey( TV objekt ) {
		MList<TK> result = new MList<>();
		for( int i = 0; i < this.objects.size(); i++ )
			if( Lib_Compare.isEqual( this.objects.get( i ), objekt ) ) result.add( this.getKeys().get( i ) );
		return result;
	}
}

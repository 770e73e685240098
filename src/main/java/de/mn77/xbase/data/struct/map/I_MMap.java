package de.mn77.xbase.data.struct.map;

import de.mn77.base.data.struct.I_Iterable;

/**
 * Asoziativer Container, bei den ein Schlüssel genau einem Objekt zugeordnet ist.
 * Wenn du mehrere Objekt pro Schlüssel benötigst, benutze besser Mutable_Map
 *
 */
public interface I_MMap<TA,TB> extends I_MMapBase<TA, TB>{

	I_MMap<TA,TB> copy();
	
	I_Iterable<TB> getObjects();
	
	/**
	 * Returns several keys, since equal objects may be stored under different keys.
	 */
	I_Iterable<TA> searchKey( TB object );
}

package de.mn77.xbase.data.struct.map;

import de.mn77.xbase.data.struct.plain.MSet;

/**
* Asoziativer Container, bei den ein Schlüssel genau einem Objekt zugeordnet ist.
* Die Objekte sind einzigartig. Wenn du mehrere Objekt pro Schlüssel benötigst,
* benutze besser Mutable_Map
* 
	@param <TK> Type for <b>K</b>ey
	@param <TV> Type for <b>V</b>alues
*/
public interface I_MUniqueMap<TK, TV> extends I_MMapBase<TK, TV> {

	I_MUniqueMap<TK, TV> copy();

	/**
	 * A set, because objects in this map are unique.
	 */
	MSet<TV> getObjects();

	/**
	 * A single key, since each object occurs only once.
	 */
	TK searchKey( TV object );
}

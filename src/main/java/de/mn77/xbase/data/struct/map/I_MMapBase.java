package de.mn77.xbase.data.struct.map;

import de.mn77.base.data.I_WriteProtect;
import de.mn77.base.data.group.Group2;
import de.mn77.base.data.struct.sort.I_TableSort;
import de.mn77.xbase.data.struct.plain.MSet;

/**
 * Basistyp für Map Container
 *
 * @param <TA> Type for <b>A</b>ccess (Key)
 * @param <TB> Type for <b>B</b>asket (Individual objects)
 */
public interface I_MMapBase<TA,TB> extends I_TableSort<Group2<TA,TB>>, I_WriteProtect{

	void add( TA key, TB object );

	/**
	 * The entry keeps its position and object.
	 */
	void changeKey( TA key_old, TA key_new );

	I_MMapBase<TA, TB> copy();

	/**
	* @param key Das Zugriffs-Objekt
	* @return Das gibt einem Schlüssel zugewiesene Objekt oder <code>null</code>, <i>wenn kein Inhalt vorhanden wäre</i>
	*/
	TB get( TA key );

	/**
	 * Returns ifMissing instead of failing for an unknown key.
	 */
	TB get( TA key, TB ifMissing );

	MSet<TA> getKeys();

	boolean isEmpty();
	
	/**
	 * Removes the entry and returns its object.
	 */
	TB remove( TA key );

	/**
	 * The key must already exist. Use set to insert.
	 */
	void replace( TA key, TB newObject );

	/**
	* Einfügen oder Überschreiben eines Objektes.
	* Beim Überschreiben eines Objektes, wird das bisherige nicht aus dem Speicher entfernt.
	*/
	void set( TA key, TB object );

}

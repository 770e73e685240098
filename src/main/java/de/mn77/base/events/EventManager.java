package de.mn77.base.events;

import de.mn77.base.data.struct.keypot.EnumPotList;

import java.util.function.Consumer;

/**
 * Ein einfacher EventManager, der eingetragene Consumer bei einem Event startet.
 * Die Keys sind Enums, die events sind Objekte.
 *
 */
public class EventManager {

	private final EnumPotList<Consumer<?>> zuhoerer;


	public EventManager() {
		this.zuhoerer = new EnumPotList<>();
	}

	public void add( final Enum<?> ident, final Consumer<?> l ) {
		this.zuhoerer.add( ident, l );
	}

	/**
	 * Calls every listener registered under ident with daten. Nothing happens if none was added.
	 */
	public <T1> void start( final Enum<?> ident, final T1 daten ) {
		final Iterable<Consumer<?>> z = this.zuhoerer.get( ident );
		if( z != null )
			for( final Consumer<?> l : z ) {
				// Unchecked cast. A listener of another type fails inside accept, not here.
				final Consumer<T1> l2 = (Consumer<T1>)l;
				l2.accept( daten );
			}
	}

}

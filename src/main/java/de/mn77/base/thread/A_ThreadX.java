package de.mn77.base.thread;

import de.mn77.base.data.container.Bottleneck;
import de.mn77.base.events.EventManager;

import java.util.function.Consumer;

public abstract class A_ThreadX extends A_Thread {

	private static enum EVENTS {
		READY
	}

	private final Bottleneck<Boolean>	beendet;
	private final EventManager			zm;


	public A_ThreadX() {
		this.beendet = new Bottleneck<>( Boolean.FALSE );
		this.zm = new EventManager();
	}

	/**
	 * @param halteSignal Wenn du nach einem interrupt aber noch arbeiten willst, kannst du dieses Signal
	 *        prüfen und dich dann beenden.
	 */
	public abstract void aufgabe( Bottleneck<Boolean> halteSignal );

	// --- Thread-Steuerung ---

	/**
	 * Einen Listener für das eFertig Event hinzufügen.
	 * Dieses Event wird direkt nach ende von aufgabe() ausgelöst.
	 *
	 * @param z Wird nach Ende von aufgabe() aufgerufen
	 */
	public void eFertig( final Consumer<Object> z ) {
		this.zm.add( EVENTS.READY, z );
	}

	@Override
	public void interrupt() {
		// The flag is set before interrupting, so aufgabe() woken by the interrupt already sees
		// the halt signal.
		this.beendet.set( Boolean.TRUE );
		super.interrupt();
	}

	public void task() {
		this.aufgabe( this.beendet );
		// READY fires only when aufgabe() returns normally, and always with null as data.
		this.zm.start( EVENTS.READY, null );
	}
}

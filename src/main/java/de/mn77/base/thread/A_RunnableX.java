/*
 * Runs a subclass task on a thread: run() passes a shared cancel flag into verarbeite(), which
 * must poll it itself, shows any Throwable through Err, then marks the runnable finished.
 */
package de.mn77.base.thread;

import de.mn77.base.data.container.Bottleneck;
import de.mn77.base.error.Err;

public abstract class A_RunnableX implements Runnable {

	private final Bottleneck<Boolean>	abbruch;
	private volatile boolean			beendet;


	public A_RunnableX() {
		this.abbruch = new Bottleneck<>( Boolean.FALSE );
		this.beendet = false;
	}

	public void abbruch() {
		this.abbruch.set( Boolean.TRUE );
	}

	public boolean gBeendet() {
		return this.beendet;
	}

	@Override
	public void run() {
		try {
			this.verarbeite( this.abbruch );
		}
		catch( final Throwable t ) {
			Err.show( t );
		}
		finally {
			// Set in finally, so gBeendet() turns true after both normal and failed runs.
			this.beendet = true;
		}
	}

	// Die Methode wird vom Thread von run() aufgerufen
	public abstract void verarbeite( Bottleneck<Boolean> abbruch );

}

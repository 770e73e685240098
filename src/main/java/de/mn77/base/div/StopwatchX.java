package de.mn77.base.div;

import de.mn77.base.data.util.Lib_Math;
import de.mn77.base.sys.MOut;

/**
 * Accumulates elapsed milliseconds over any number of start/pause phases. It begins paused with a
 * total of zero.
 */
public class StopwatchX {

	/**
	 * Wall-clock time in ms when the current running phase began. It is null while paused.
	 */
	private Long	start;
	/**
	 * Milliseconds from all finished phases. Only pause() adds to it, and reset() clears it.
	 */
	private long	summe	= 0;
	private boolean	pause	= true;


	public void ausgeben() {
		this.ausgeben( null );
	}

	public void ausgeben( final String zusatzinfo ) {
		final String s1 = "Gesamt: " + this.gTextSekunden() + "   (" + this.gTextMilliSekunden() + ")";

		if( zusatzinfo == null )
			MOut.print( s1 );
		else
			MOut.print( zusatzinfo, s1 );
	}

	public double getSeconds() {
		// Example: 1234 ms gives 1.234.
		return this.iMilliSek() / 1000.0;
	}

	public long gMilliSekunden() {
		return this.iMilliSek();
	}

	public boolean gPause() {
		return this.pause;
	}

	/**
	 * @return gesamte vergangene Zeit in Millisekunden, als langer Text
	 */
	public String gTextMilliSekunden() {
		return this.gMilliSekunden() + " ms";
	}

	/**
	 * @return gesamte vergangene Zeit in Sekunden, als langer Text
	 */
	public String gTextSekunden() {
		return Lib_Math.roundToString( this.getSeconds(), 1 ) + " Sek";
	}

	public void pause() {
		// A second pause is a no-op, so a phase is never added twice.
		if( this.pause ) return;
		this.summe += System.currentTimeMillis() - this.start;
		this.start = null;
		this.pause = true;
	}

	/**
	 * Setzt die Stopuhr auf Null zurück und pausiert sie.
	 * i.A. sollten Sie nachher wieder start() aufrufen.
	 */
	public void reset() {
		this.start = null;
		this.summe = 0;
		this.pause = true;
	}

	/**
	 * Startet die Stopuhr.
	 */
	public void start() {
		// Starting while already running keeps the original start time.
		if( !this.pause ) return;
		this.start = System.currentTimeMillis();
		this.pause = false;
	}

	@Override
	public String toString() {
		return "Dauer: " + this.gTextSekunden() + "   (" + this.gTextMilliSekunden() + ")";
	}

	// --- privat ---

	/**
	 * @return gesamte vergangene Zeit, in Millisek
	 */
	private long iMilliSek() {
		// While running, adds the open phase to the finished ones. Example: summe 1500, started
		// 200 ms ago gives 1700.
		return this.pause || this.start == null ? this.summe : //
			System.currentTimeMillis() - this.start + this.summe;
	}

}

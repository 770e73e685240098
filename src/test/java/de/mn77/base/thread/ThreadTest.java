/*
 * Checks StopwatchX's phases, EventManager's dispatch by enum constant, and the stop signal,
 * finishing and error handling of A_RunnableX and A_ThreadX. The thread tests spin until a
 * Bottleneck<Boolean> turns true and wait at most five seconds in join.
 */
package de.mn77.base.thread;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.mn77.base.data.container.Bottleneck;
import de.mn77.base.div.StopwatchX;
import de.mn77.base.events.EventManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ThreadTest {

	private enum COLOR {
		RED, BLUE
	}

	private enum SIZE {
		BIG
	}


	@Test
	void stopwatchAddsPhases() throws InterruptedException {
		final StopwatchX watch = new StopwatchX();
		watch.start();
		Thread.sleep(30);
		watch.pause();
		final long first = watch.gMilliSekunden();
		assertTrue(first >= 30);
		// While paused the reading stays fixed, and a second start adds to the total rather than
		// restarting it.
		Thread.sleep(30);
		assertEquals(first, watch.gMilliSekunden());
		watch.start();
		Thread.sleep(30);
		assertTrue(watch.gMilliSekunden() >= first + 30);

		watch.reset();
		// After reset the watch counts as paused and reads zero.
		assertTrue(watch.gPause());
		assertEquals("0 ms", watch.gTextMilliSekunden());
		assertEquals("Dauer: 0.0 Sek   (0 ms)", watch.toString());
	}

	@Test
	void eventManagerCallsTheListenersOfOneEnum() {
		final List<String> got = new ArrayList<>();
		final EventManager manager = new EventManager();
		manager.add(COLOR.RED, (final String s) -> got.add("red1 " + s));
		manager.add(COLOR.RED, (final String s) -> got.add("red2 " + s));
		manager.add(COLOR.BLUE, (final String s) -> got.add("blue " + s));
		manager.start(COLOR.RED, "x");
		// Only RED's listeners run, in the order added, and starting SIZE.BIG with none registered
		// does nothing.
		manager.start(SIZE.BIG, "y");
		assertEquals(List.of("red1 x", "red2 x"), got);
	}

	@Test
	void runnableSeesAbbruchAndEnds() throws InterruptedException {
		final A_RunnableX polling = new A_RunnableX() {

			@Override
			public void verarbeite(final Bottleneck<Boolean> abbruch) {
				while(!abbruch.get())
					Thread.onSpinWait();
			}
		};
		final Thread thread = new Thread(polling);
		thread.start();
		assertFalse(polling.gBeendet());
		// abbruch sets the signal that the loop polls, so verarbeite returns and the runnable
		// reports itself ended.
		polling.abbruch();
		thread.join(5000);
		assertTrue(polling.gBeendet());

		final A_RunnableX failing = new A_RunnableX() {

			@Override
			public void verarbeite(final Bottleneck<Boolean> abbruch) {
				throw new IllegalStateException("expected by the test");
			}
		};
		// run returns normally although verarbeite throws, and it still marks the runnable ended.
		failing.run();
		assertTrue(failing.gBeendet());
	}

	@Test
	void threadRunsAufgabeThenFertig() throws InterruptedException {
		final List<String> steps = new ArrayList<>();
		final A_ThreadX thread = new A_ThreadX() {

			@Override
			public void aufgabe(final Bottleneck<Boolean> halteSignal) {
				// Records whether aufgabe runs on the new thread itself rather than on the caller.
				steps.add(Thread.currentThread() == this ? "aufgabe" : "wrong thread");
				while(!halteSignal.get())
					Thread.onSpinWait();
			}
		};
		thread.eFertig(o -> steps.add("fertig " + o));
		thread.start();
		// The test expects the interrupt to turn halteSignal true; the fertig listener then
		// receives null.
		thread.interrupt();
		thread.join(5000);
		assertEquals(List.of("aufgabe", "fertig null"), steps);
	}

}

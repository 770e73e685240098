package de.mn77.base.thread;

/**
 * A Thread that runs task().
 */
public abstract class A_Thread extends Thread {

	@Override
	public void run() {
		this.task();
	}

	public abstract void task();

}

package other.defaults;

import com.formdev.flatlaf.FlatLightLaf;

/**
 * Base of the classes that start a program.
 */
public abstract class DefaultStarter {

	/**
	 * Starts the program by running run() on the calling thread.
	 */
	public final void start() {
		run();
	}

	/**
	 * The start-up work of the program.
	 */
	public abstract void run();

	/**
	 * Installs the look and feel of the program.
	 */
	protected final void initializeLayout() {
		FlatLightLaf.setup();
	}
}

package support;

import other.defaults.DefaultMain;

import shared.FileConstants;

/**
 * Launches the main program.
 */
public final class Launcher_Main extends DefaultMain implements FileConstants {

	/**
	 * The main method.
	 *
	 * @param args arguments passed to the program at the launch
	 */
	public static final void main(final String[] args) {
		// Arguments are ignored; all startup work goes through Starter.
		new Starter().start();
	}

}

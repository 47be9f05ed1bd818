package support;

import application.Mainframe;

import data.Data;
import data.FileSynchronize;

import exceptions.MyException;

import icons.IconLoader;

import interfaces.Constants;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.logging.LogManager;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import other.defaults.DefaultStarter;

import shared.DataLocator;
import shared.FileConstants;
import shared.dialogs.popup.MessagePopup;

import utility.CryptUtils;

/**
 * Starter for the optimizer application.
 */
final class Starter extends DefaultStarter implements Constants, FileConstants {

	/**
	 * Creates the mainframe in the EDT thread.
	 */
	@Override
	public final void run() {

		/* disable default logging */
		LogManager.getLogManager().reset();

		initializeLayout();

		try {
			// The data path is set before the mainframe is created below; a failure here ends the
			// program with status 0.
			DataLocator.appDataPath = System.getenv("LOCALAPPDATA");

		} catch (final Exception e) {
			final String tabError = "Error locating program data.";
			final String textError = "Cannot start the optimizer.";
			new MessagePopup(tabError, textError);
			System.exit(0);
			return;
		}

		final ImageIcon splashIcon;
		// The splash image is scaled to a third of the screen width and height.
		splashIcon = IconLoader.loadIcon("icon/splash.png", SCREEN_WIDTH / 3, SCREEN_HEIGHT / 3, Data.class);
		// The mainframe is built later on the event dispatch thread; the synchronization then runs
		// on its own thread, so the progress bar repaints.
		SwingUtilities.invokeLater(() -> {
			Data.mainframe = new Mainframe(splashIcon);
			new Thread(this::synchronizeFilesAndStartOptimizer).start();
		});
	}

	/**
	 * Synchronizes files and starts the optimizer.
	 */
	private final void synchronizeFilesAndStartOptimizer() {

		/* download list of files which are needed by the optimizer and synchronize files */
		FileSynchronize.downloadFileList();
		// The file list is downloaded first, so synchronization works from it.
		FileSynchronize.synchronizeFiles();

		/* start the optimizer */
		try {
			final String javaPath;

			final String javaHome = System.getProperty("java.home");
			if (javaHome == null) {
				throw new MyException("Cannot find the java home path.");
			} else {
				// The optimizer is launched with the same Java installation that runs this
				// program; Windows appends the .exe itself.
				javaPath = javaHome + File.separator + "bin" + File.separator + "java";
			}

			final String optimizerPath = DataLocator.pathToProgramFile(FILE_PROGRAM_OPTIMIZER);
			// The MD5 checksum of optimizer.jar is passed as the only program argument.
			final ProcessBuilder processBuilder = new ProcessBuilder(javaPath, "-jar", DataLocator.pathToProgramFolder() + File.separator + FILE_PROGRAM_OPTIMIZER, CryptUtils.getMD5Checksum(optimizerPath));
			final Process process = processBuilder.start();

			/* exit when the optimizer reports -1 or its output cannot be read */
			new Thread(() -> {
				try (final BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));) {
					String line = "NO";
					while ((line = reader.readLine()) != null) {
						// A non-numeric line throws here and, like a read error, ends this
						// program.
						final int result = Integer.parseInt(line);
						if (result == -1) {
							System.exit(0);
						}
					}
				} catch (final Exception e) {
					System.exit(0);
				}
			}).start();

		} catch (final Exception e) {
			final String tabError = "Error starting the optimizer.";
			final String textError = e.getMessage();
			new MessagePopup(Data.mainframe, tabError, textError);
			System.exit(0);
		}
	}
}

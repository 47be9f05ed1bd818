/*
 * Runs the launcher's file sync end to end against a local HTTP server that runs as a separate
 * Java process. Setup picks a free port, starts the server, polls until it answers, then points
 * the updates.url property and DataLocator.appDataPath at it and at a temporary root before
 * building the splash window. The test seeds the hero folder, runs downloadFileList and then
 * synchronizeFiles, and compares the folder with the served files.
 */
package data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.IntStream;

import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import application.Mainframe;
import icons.IconLoader;
import shared.DataLocator;
import testsupport.Popups;
import testsupport.Fixtures;

/**
 * The launcher's sync against the update-server stand-in, joined as support.Starter joins it.
 */
final class FileSynchronizeTest {

	/** The data root, set before FileSynchronize computes its local folders. */
	@TempDir
	static Path root;

	private static Process server;

	@BeforeAll
	static void startServerAndSplash() throws Exception {
		final int port;
		// Binding port 0 makes the system choose a free port; the socket is closed right away so
		// the child process can bind the same port.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		// Runs a single .java source file with the java launcher of the current JDK, resolved from
		// the working directory; inheritIO sends the server's output to the test log.
		server = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", "stubs/update-server/UpdateServer.java", String.valueOf(port))
				.directory(new File(System.getProperty("user.dir"))).inheritIO().start();
		final String url = "http://127.0.0.1:" + port + "/program";
		// The process starts asynchronously, so syncing before it answers would fail with a
		// connection error.
		waitUntilAnswering(url + "/file_list.txt");
		System.setProperty("updates.url", url);
		DataLocator.appDataPath = root.toString();
		Popups.start();
		SwingUtilities.invokeAndWait(() -> Data.mainframe = new Mainframe(IconLoader.loadIcon("icon/splash.png", 640, 360, Data.class)));
	}

	@AfterAll
	static void stopServer() {
		server.destroy();
	}

	/**
	 * From a folder holding a stale file and a changed hero file, the sync leaves exactly the 202
	 * served hero files, byte for byte, and fills the bar to 100 without a popup.
	 */
	@Test
	void syncFetchesMissingAndChangedFilesAndDeletesStaleOnes() throws Exception {
		final Path heroes = root.resolve("wor_optimizer/data/hero");
		Files.createDirectories(heroes);
		Files.writeString(heroes.resolve("stale.txt"), "no longer listed");
		Files.writeString(heroes.resolve("hero_5.txt"), "changed locally");

		FileSynchronize.downloadFileList();
		assertTrue(FileSynchronize.synchronizeFiles());

		// The range 0 to 201 yields the 202 names the served folder is expected to hold; sorting
		// both sides makes the comparison independent of listing order.
		final String[] expected = IntStream.range(0, 202).mapToObj(i -> "hero_" + i + ".txt").sorted().toArray(String[]::new);
		final String[] actual = heroes.toFile().list();
		Arrays.sort(actual);
		assertEquals(Arrays.asList(expected), Arrays.asList(actual));
		final Path served = Path.of("stubs/update-server/program/data/hero");
		for (final String name : expected) {
			// Files.mismatch returns -1 only when both files have identical bytes.
			assertEquals(-1L, Files.mismatch(served.resolve(name), heroes.resolve(name)), name);
		}
		assertEquals(0, Popups.seen.size(), () -> Popups.seen.toString());
		final int[] value = new int[1];
		SwingUtilities.invokeAndWait(() -> value[0] = Fixtures.all(Data.mainframe, JProgressBar.class).get(0).getValue());
		assertEquals(100, value[0]);
	}

	/** Waits up to 30 seconds for the stand-in to answer. */
	private static void waitUntilAnswering(final String url) throws Exception {
		for (int i = 0; i < 300; i++) {
			try {
				final HttpURLConnection c = (HttpURLConnection) new URI(url).toURL().openConnection();
				// Any status other than 200, or an IOException, counts as not ready yet, so
				// polling continues until the 300 attempts run out.
				if (c.getResponseCode() == 200) {
					return;
				}
			} catch (final java.io.IOException e) {
				// not up yet
			}
			Thread.sleep(100);
		}
		throw new IllegalStateException("The update server did not start.");
	}
}

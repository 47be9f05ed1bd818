package data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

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
import javax.swing.JProgressBar;

/**
 * The sync rules on lists an in-test server serves: broken lists and the MD5 compare.
 */
final class FileSynchronizeListTest {

	/** MD5 of "old", the content of the local file old.txt. */
	private static final String OLD_MD5 = "149603e6c03516362a8da23f624db945";

	/** A valid data_hero block naming a file the server has; put last, so it is parsed first. */
	private static final String VALID = "<data_hero>\n<file>\nname = new.txt\nmd5 = 0123\n</file>\n</data_hero>\n";

	@TempDir
	static Path root;

	private static HttpServer server;

	/** The list the server answers; null gives 404, as does gone.txt. Every other file is served as "served NAME". */
	private static volatile String list;

	@BeforeAll
	static void startServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/program/", exchange -> {
			final String path = exchange.getRequestURI().getPath();
			final String body = path.endsWith("/file_list.txt") ? list : path.endsWith("/gone.txt") ? null : "served " + path.substring(path.lastIndexOf('/') + 1);
			if (body == null) {
				exchange.sendResponseHeaders(404, -1);
			} else {
				final byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
				exchange.sendResponseHeaders(200, bytes.length);
				exchange.getResponseBody().write(bytes);
			}
			exchange.close();
		});
		server.start();
		System.setProperty("updates.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/program");
		DataLocator.appDataPath = root.toString();
		Popups.start();
	}

	@AfterAll
	static void stopServer() {
		server.stop(0);
	}

	/**
	 * Each broken list (unknown block, unknown property, no md5, a child that is no file, unbalanced
	 * blocks, none served) shows the list popup, clears what was parsed before the fault (so the
	 * hero folder keeps old.txt and gets no new.txt) and still fills the bar to 100.
	 */
	@Test
	void brokenListLeavesLocalFilesAndFillsProgress() throws Exception {
		final List<String> broken = Arrays.asList(
				"<unknown>\n</unknown>\n" + VALID,
				"<image_gear_type>\n<file>\nname=t.png\nmd5=1\nsize=2\n</file>\n</image_gear_type>\n" + VALID,
				"<image_gear_type>\n<file>\nname=t.png\n</file>\n</image_gear_type>\n" + VALID,
				"<image_gear_type>\n<folder>\n</folder>\n</image_gear_type>\n" + VALID,
				"<image_gear_type>\n<file>\nname=t.png\nmd5=1\n</image_gear_type>\n" + VALID,
				null);
		for (final String text : broken) {
			list = text;
			assertEquals(List.of("old.txt: old"), sync(), text);
			assertEquals(List.of("Error downloading the file list. | Cannot update optimizer files."), Popups.seen, text);
			assertEquals(100, progress(), text);
		}
	}

	/**
	 * A local file whose MD5 equals the listed one is kept, though the served copy differs; a listed
	 * file the server does not give shows the popup of its type and keeps the local files.
	 */
	@Test
	void sameMd5IsNotDownloadedAgainAndFailedDownloadShowsPopup() throws Exception {
		list = "<data_hero>\n<file>\nname=old.txt\nmd5=" + OLD_MD5 + "\n</file>\n</data_hero>\n";
		assertEquals(List.of("old.txt: old"), sync());
		assertEquals(List.of(), Popups.seen);

		list = "<data_hero>\n<file>\nname=gone.txt\nmd5=0123\n</file>\n</data_hero>\n";
		assertEquals(List.of("old.txt: old"), sync());
		assertEquals(List.of("Error updating hero data. | The outdated version may still be used."), Popups.seen);
		assertEquals(100, progress());
	}

	/**
	 * Puts old.txt alone in the hero folder, opens a new splash window and syncs as the launcher
	 * does; returns the hero folder as "name: content" lines.
	 */
	private static List<String> sync() throws Exception {
		final Path heroes = root.resolve("wor_optimizer/data/hero");
		Files.createDirectories(heroes);
		try (var files = Files.list(heroes)) {
			for (final Path p : files.toList()) {
				Files.delete(p);
			}
		}
		Files.writeString(heroes.resolve("old.txt"), "old");
		Popups.seen.clear();
		SwingUtilities.invokeAndWait(() -> {
			if (Data.mainframe != null) {
				Data.mainframe.dispose();
			}
			Data.mainframe = new Mainframe(IconLoader.loadIcon("icon/splash.png", 640, 360, Data.class));
		});
		FileSynchronize.downloadFileList();
		FileSynchronize.synchronizeFiles();
		try (var files = Files.list(heroes)) {
			return files.sorted().map(p -> p.getFileName() + ": " + read(p)).toList();
		}
	}

	private static String read(final Path p) {
		try {
			return Files.readString(p);
		} catch (final java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}

	private static int progress() throws Exception {
		final int[] value = new int[1];
		SwingUtilities.invokeAndWait(() -> value[0] = Fixtures.all(Data.mainframe, JProgressBar.class).get(0).getValue());
		return value[0];
	}
}

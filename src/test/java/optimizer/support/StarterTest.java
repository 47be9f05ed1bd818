/*
 * Builds a fresh data root holding the hero files, two gear files and a locked.txt, then starts
 * the optimizer with standard output captured. It waits on the Swing event queue until
 * Data.mainframe is set. It then checks what was printed, that no popup appeared, what was loaded
 * and the main window's tabs.
 */
package optimizer.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import optimizer.application.gear.GearPanel;
import optimizer.application.hero.HeroPanel;
import optimizer.application.optimizer.OptimizerPanel;
import optimizer.data.Data;
import optimizer.data.ingame.GearPiece;
import testsupport.Fixtures;
import testsupport.Popups;

/**
 * The optimizer's Starter loads the data root named by LOCALAPPDATA and opens the main
 * window.
 */
final class StarterTest {

	/**
	 * With the hero files, two gear files and locked.txt in place, run() loads them all, prints -1
	 * and shows the window with the Optimizer, Gear and Heroes tabs.
	 */
	@Test
	@Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // a stray popup would block run()
	void startLoadsDataAndOpensMainWindow() throws Exception {
		final Path root = Fixtures.freshRoot();
		final Path pieces = Files.createDirectories(root.resolve("data/piece"));
		Files.write(pieces.resolve("gear_3.txt"), List.of(piece(0, 4).createData()));
		Files.write(pieces.resolve("gear_5.txt"), List.of(piece(4, 20).createData()));
		Files.write(Files.createDirectories(root.resolve("setting")).resolve("locked.txt"), List.of("locked=3"));

		Popups.start();
		final PrintStream out = System.out;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard output is swapped so the printed "-1" can be compared; finally restores it even
		// if start() throws.
		System.setOut(new PrintStream(printed, true));
		try {
			new Starter().start();
			// Polls at most 200 times with 50 ms sleeps, about 10 seconds, flushing the event
			// queue each time.
			for (int i = 0; i < 200 && Data.mainframe == null; i++) {
				SwingUtilities.invokeAndWait(() -> {});
				Thread.sleep(50);
			}
			// One more flush lets events queued while the window opened finish before the checks.
			SwingUtilities.invokeAndWait(() -> {});
		} finally {
			System.setOut(out);
		}

		assertEquals("-1", printed.toString().strip());
		assertTrue(Popups.seen.isEmpty(), Popups.seen.toString());
		assertEquals(202, Data.heroes.size());
		assertEquals(1, Data.weapons.size());
		assertEquals(1, Data.rings.size());
		assertTrue(Data.weapons.get(0).isLocked());
		assertFalse(Data.rings.get(0).isLocked());

		// The components are read on the event thread.
		SwingUtilities.invokeAndWait(() -> {
			assertTrue(Data.mainframe.isShowing());
			final JTabbedPane tab = Fixtures.all(Data.mainframe.getContentPane(), JTabbedPane.class).get(0);
			assertEquals(3, tab.getTabCount());
			assertInstanceOf(OptimizerPanel.class, tab.getComponentAt(0));
			assertInstanceOf(GearPanel.class, tab.getComponentAt(1));
			assertInstanceOf(HeroPanel.class, tab.getComponentAt(2));
		});
	}

	private static GearPiece piece(final int type, final int set) {
		final GearPiece g = new GearPiece();
		g.type = type;
		g.set = set;
		g.statValue[0] = 100;
		return g;
	}
}

package optimizer.application.gear;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import optimizer.data.Data;
import optimizer.data.ingame.GearPiece;
import optimizer.support.Optimizer_Main;

import testsupport.Fixtures;
import testsupport.Popups;

/**
 * Prepares the data root with gear pieces and starts the optimizer as a user does; shared by the
 * gear tests.
 */
public final class GearFixture {

	private GearFixture() {}

	/** The file of the gear piece with the given index. */
	public static Path file(final int index) {
		return Fixtures.ROOT.resolve("data/piece/gear_" + index + ".txt");
	}

	/**
	 * A piece with ATK 500 as main stat and the substats HP, Crit. Rate, Crit. DMG, ATK %, no
	 * variant, not exclusive.
	 */
	public static GearPiece gear(final int type, final int set, final float hp) {
		final GearPiece g = new GearPiece();
		g.type = type;
		g.set = set;
		g.statType = new int[] { 1, 0, 4, 5, 9 };
		g.statValue = new float[] { 500, hp, 10, 20, 5 };
		g.variantType = -1;
		g.exclusiveType = -1;
		g.exclusiveValue = -1;
		return g;
	}

	/**
	 * Wipes the data root, copies the hero files of the update-server stand-in, writes the pieces
	 * under their indices and locked.txt, then runs the optimizer's main and waits for its window.
	 */
	public static void start(final Map<Integer, GearPiece> pieces, final int... locked) throws Exception {
		final Path root = Fixtures.freshRoot();
		Files.createDirectories(file(0).getParent());
		for (final Map.Entry<Integer, GearPiece> e : pieces.entrySet()) {
			Files.write(file(e.getKey()), List.of(e.getValue().createData()));
		}
		final List<String> lock = new ArrayList<>();
		for (final int i : locked) {
			lock.add("locked=" + i);
		}
		Files.write(Files.createDirectories(root.resolve("setting")).resolve("locked.txt"), lock);

		Popups.start();
		Optimizer_Main.main(new String[0]);
		SwingUtilities.invokeAndWait(() -> {});
		if (Data.mainframe == null) {
			throw new IllegalStateException("no main window");
		}
	}

	/** Waits up to five seconds for the condition. */
	public static void await(final BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		if (!condition.getAsBoolean()) {
			throw new AssertionError("timed out");
		}
	}
}

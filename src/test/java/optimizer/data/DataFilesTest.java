package optimizer.data;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import optimizer.data.ingame.GearPiece;
import shared.DataLocator;
import testsupport.Popups;

/**
 * The lock round trip of the exit and the loading rules of the start: gear, lock and hero files through Data.
 */
final class DataFilesTest {

	@TempDir
	Path appData;

	@BeforeEach
	void emptyData() {
		DataLocator.appDataPath = appData.toString();
		Data.heroes.clear();
		Data.weapons.clear();
		Data.breasts.clear();
		Data.bangles.clear();
		Data.amulets.clear();
		Data.rings.clear();
	}

	/**
	 * A piece locked before exit (saveLock) is locked again after a fresh loadGear and loadLocked;
	 * the other piece stays unlocked and every saved field comes back.
	 */
	@Test
	void locksSurviveExitAndStart() throws Exception {
		final GearPiece weapon = new GearPiece();
		weapon.set = 16;
		weapon.isAncient = true;
		weapon.variantType = 2;
		weapon.exclusiveType = 1;
		weapon.exclusiveValue = 7;
		weapon.statType = new int[] { 1, 3, 4, 5, 6 };
		weapon.statValue = new float[] { 250, 4.5f, 6, 7, 8 };
		final GearPiece amulet = new GearPiece();
		amulet.type = 3;
		amulet.set = 20;
		Data.saveGear(weapon.createData(), 0);
		Data.saveGear(amulet.createData(), 4);

		Data.loadGear();
		Data.loadLocked();
		assertFalse(Data.amulets.get(0).isLocked());
		Data.amulets.get(0).invertLock();
		Data.saveLock();
		assertEquals(List.of("locked=4"), Files.readAllLines(appData.resolve("wor_optimizer/setting/locked.txt")));

		Data.amulets.clear();
		Data.weapons.clear();
		Data.loadGear();
		Data.loadLocked();
		assertTrue(Data.amulets.get(0).isLocked());
		final GearPiece w = Data.weapons.get(0);
		assertFalse(w.isLocked());
		assertEquals(0, w.fileIndex);
		assertEquals(16, w.set);
		assertTrue(w.isAncient);
		assertEquals(2, w.variantType);
		assertEquals(1, w.exclusiveType);
		assertEquals(7, w.exclusiveValue);
		assertArrayEquals(weapon.statType, w.statType);
		assertArrayEquals(weapon.statValue, w.statValue);
	}

	/**
	 * Without locked.txt nothing is locked; a bad boolean stops decoding its own file only, a file
	 * of another name or with a bad number is skipped alone.
	 */
	@Test
	void missingLockFileAndBadBoolean() throws Exception {
		final Path pieces = Files.createDirectories(appData.resolve("wor_optimizer/data/piece"));
		Files.write(pieces.resolve("gear_1.txt"), List.of("<gear_piece>", "type=1", "is_ancient=yes", "set=5", "</gear_piece>"));
		Files.write(pieces.resolve("gear_2.txt"), List.of("<gear_piece>", "type=1", "is_ancient=true", "set=3", "</gear_piece>"));
		Files.write(pieces.resolve("notes.txt"), List.of("kept by hand"));
		Files.write(pieces.resolve("gear_3.txt"), List.of("<gear_piece>", "type=4", "set=x", "</gear_piece>"));
		for (int i = 4; i < 10; i++) {
			Files.write(pieces.resolve("gear_" + i + ".txt"), List.of("<gear_piece>", "type=4", "</gear_piece>"));
		}

		Data.loadGear();
		Data.loadLocked();

		assertEquals(2, Data.breasts.size());
		final GearPiece good = Data.breasts.get(0), bad = Data.breasts.get(1);
		assertEquals(2, good.fileIndex);
		assertEquals(3, good.set);
		assertTrue(good.isAncient);
		assertEquals(1, bad.fileIndex);
		assertEquals(0, bad.set);
		assertFalse(bad.isAncient);
		assertFalse(good.isLocked() || bad.isLocked());
		assertEquals(6, Data.rings.size());
	}

	/**
	 * A missing hero file gives the "corrupted" popup while the other 201 heroes load.
	 */
	@Test
	void missingHeroFileShowsPopupAndOthersLoad() throws Exception {
		final Path heroes = Files.createDirectories(appData.resolve("wor_optimizer/data/hero"));
		try (Stream<Path> s = Files.list(Paths.get("stubs/update-server/program/data/hero"))) {
			for (final Path p : (Iterable<Path>) s::iterator) {
				if (!p.getFileName().toString().equals("hero_7.txt")) {
					Files.copy(p, heroes.resolve(p.getFileName()));
				}
			}
		}
		Icons.loadRarityIcons();
		Popups.start();

		// on the event thread, as a popup opened elsewhere can be closed before it starts waiting
		SwingUtilities.invokeAndWait(Data::loadHeroes);

		assertEquals(1, Popups.seen.size());
		assertTrue(Popups.seen.get(0).startsWith("The optimizer file may be corrupted."), Popups.seen.get(0));
		assertEquals(201, Data.heroes.size());
		assertTrue(Data.heroes.stream().noneMatch(h -> h.fileIndex == 7));
	}
}

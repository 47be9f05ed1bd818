/*
 * Tests the gear management panel over Data's five static per-type gear lists. build() refills
 * those lists before each test and creates a fresh panel on the event thread. shown() reads back,
 * per gear type, the pieces each set gallery displays, and press() sends a left mouse press to a
 * piece's image. The tests check lock toggling, Unlock all across every type, and that adding,
 * removing and changing pieces keeps them grouped by set.
 */
package optimizer.application.gear.manage;

import static testsupport.Fixtures.all;
import static optimizer.application.gear.GearFixture.gear;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import javax.swing.SwingUtilities;

import com.formdev.flatlaf.FlatLightLaf;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import optimizer.application.gear.gallery.SetPanel;
import optimizer.data.Data;
import optimizer.data.Icons;
import optimizer.data.ingame.GearPiece;
import other.EventFactory;

/**
 * The Manage | Edit panel as GearPanelTab builds it: galleries grouped by set, the lock
 * toggle on a piece's image and "Unlock all".
 */
class ManagePanelTest {

	private ManagePanel manage;
	private GearPiece a, b, c;

	@BeforeAll
	static void loadIcons() {
		FlatLightLaf.setup();
		Icons.loadProgramIcons();
		Icons.loadSetIcons();
		Icons.loadGearTypeIcons();
		Icons.loadGearSetLeftIcons();
		Icons.loadGearSetRightIcons();
	}

	/** Weapons a and b in set 3, c in set 5, one piece of every other type. */
	@BeforeEach
	void build() throws Exception {
		// Data's lists are static and shared across tests, so they are emptied first to keep an
		// earlier test's pieces off the panel.
		Stream.of(Data.weapons, Data.breasts, Data.bangles, Data.amulets, Data.rings).forEach(List::clear);
		Data.weapons.addAll(List.of(a = gear(0, 3, 1), b = gear(0, 3, 2), c = gear(0, 5, 3)));
		Data.breasts.add(gear(1, 0, 4));
		Data.bangles.add(gear(2, 2, 5));
		Data.amulets.add(gear(3, 2, 6));
		Data.rings.add(gear(4, 26, 7));
		// invokeAndWait blocks until the panel exists on the event thread, so the tests can use
		// manage at once.
		SwingUtilities.invokeAndWait(() -> manage = new ManagePanel());
	}

	/** The pieces that the gallery of the type shows, one list per set. */
	private List<List<GearPiece>> shown(final int type) {
		final List<List<GearPiece>> sets = new ArrayList<>();
		// Each SetPanel becomes one list in the order all() returns them, and the tests read that
		// index as the set, so shown(0).get(3) holds set 3's weapons.
		for (final SetPanel<?> set : all(manage.tab.panels[type], SetPanel.class)) {
			sets.add(all(set, GearPieceViewer.class).stream().map(GearPieceViewer::getGearPiece).toList());
		}
		return sets;
	}

	private void press(final GearPiece piece) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// Matches by identity, so it finds the viewer of that exact object; get() throws if no
			// viewer shows it.
			final GearPieceViewer viewer = all(manage, GearPieceViewer.class).stream().filter(v -> v.getGearPiece() == piece).findFirst().get();
			final Component image = viewer.panel.getComponent(0);
			// Dispatched directly, so the listeners run synchronously inside invokeAndWait and the
			// lock state is settled when press returns.
			image.dispatchEvent(new MouseEvent(image, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, 5, 5, 1, false, MouseEvent.BUTTON1));
		});
	}

	@Test
	void imageTogglesLockAndUnlockAllUnlocksEveryType() throws Exception {
		press(a);
		assertTrue(a.isLocked());
		press(a);
		assertFalse(a.isLocked());
		press(c);
		// One piece of every other type is locked too, and c is still locked, so the check covers
		// all five lists.
		Stream.of(Data.breasts, Data.bangles, Data.amulets, Data.rings).forEach(l -> l.get(0).lock());

		SwingUtilities.invokeAndWait(() -> manage.tab.unlockAll.actionPerformed(EventFactory.createActionEvent(manage.tab.unlockAll, 0)));
		assertTrue(Stream.of(Data.weapons, Data.breasts, Data.bangles, Data.amulets, Data.rings).flatMap(List::stream).noneMatch(GearPiece::isLocked));
	}

	/** Pieces are grouped by set; an added piece goes last in its set, a removed one leaves it. */
	@Test
	void addAndRemoveFollowTheSet() throws Exception {
		// There is one group per set index: 17 for weapons and 27 for rings, so ring set 26 is the
		// last group.
		assertEquals(17, shown(0).size());
		assertEquals(27, shown(4).size());
		assertEquals(Set.of(a, b), Set.copyOf(shown(0).get(3)));
		assertEquals(List.of(c), shown(0).get(5));
		assertEquals(List.of(Data.rings.get(0)), shown(4).get(26));

		final GearPiece d = gear(0, 3, 8), e = gear(0, 16, 9);
		SwingUtilities.invokeAndWait(() -> {
			manage.addGearPiece(d);
			manage.addGearPiece(e);
		});
		// d lands at index 2, after a and b, because an added piece goes last in its set.
		assertEquals(d, shown(0).get(3).get(2));
		assertEquals(List.of(e), shown(0).get(16));

		SwingUtilities.invokeAndWait(() -> {
			manage.removeGearPiece(b);
			// The second removal of b, which is already gone, must leave set 3 unchanged.
			manage.removeGearPiece(b);
			manage.removeGearPiece(e);
		});
		assertEquals(Set.of(a, d), Set.copyOf(shown(0).get(3)));
		assertTrue(shown(0).get(16).isEmpty());
	}

	/**
	 * A changed piece takes the old one's place in its set.
	 */
	@Test
	void changeReplacesInPlace() throws Exception {
		final List<GearPiece> before = shown(0).get(3);
		final GearPiece a2 = gear(0, 3, 10);
		SwingUtilities.invokeAndWait(() -> manage.changeGearPiece(a, a2));
		assertEquals(before.indexOf(a), shown(0).get(3).indexOf(a2));
		assertFalse(shown(0).get(3).contains(a));
	}
}

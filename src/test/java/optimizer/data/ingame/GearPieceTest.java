package optimizer.data.ingame;

import static optimizer.application.gear.GearFixture.gear;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.function.Consumer;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testsupport.Popups;

/**
 * GearPiece.check, which the Add page's Save runs: the set range follows the type, stat types and
 * substat values have bounds, and each failure shows the check popup naming what is wrong.
 */
class GearPieceTest {

	@BeforeAll
	static void answerPopups() {
		Popups.start();
	}

	/** Checks a fixture piece changed by edit; gives "ok" or the popup's text. */
	private static String check(final int type, final int set, final Consumer<GearPiece> edit) throws Exception {
		final GearPiece g = gear(type, set, 1000);
		edit.accept(g);
		final int seen = Popups.seen.size();
		final boolean[] ok = new boolean[1];
		SwingUtilities.invokeAndWait(() -> ok[0] = g.check(null));
		final String popup = Popups.seen.size() > seen ? Popups.seen.get(seen) : null;
		if (ok[0] == (popup == null)) {
			return ok[0] ? "ok" : popup.replace("Error while checking the gear piece. | ", "");
		}
		return ok[0] + " with popup " + popup;
	}

	@Test
	void checkNamesWhatIsWrong() throws Exception {
		final Consumer<GearPiece> none = g -> {};
		assertEquals("ok", check(1, 16, none));
		assertEquals("ok", check(4, 26, g -> g.statValue[2] = 33));
		assertEquals("Invalid gear set selected.", check(0, 17, none));
		assertEquals("Invalid gear set selected.", check(4, 27, none));
		assertEquals("Invalid gear set selected.", check(2, -1, none));
		assertEquals("Invalid gear type (weapon, breast, bangle, amulet, ring) selected.", check(5, 0, none));
		assertEquals("Invalid attribute type selected (Attribute 1).", check(0, 0, g -> g.statType[0] = -1));
		assertEquals("Invalid attribute type selected (Attribute 5).", check(0, 0, g -> g.statType[4] = 11));
		assertEquals("Invalid attribute value selected (Attribute 2).", check(0, 0, g -> g.statValue[1] = -1));
		assertEquals("Invalid attribute value selected (Attribute 3).", check(3, 0, g -> g.statValue[2] = 33.5F));
	}
}

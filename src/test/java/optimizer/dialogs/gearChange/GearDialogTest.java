package optimizer.dialogs.gearChange;

import static testsupport.Fixtures.all;
import static optimizer.application.gear.GearFixture.await;
import static optimizer.application.gear.GearFixture.file;
import static optimizer.application.gear.GearFixture.gear;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Robot;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import inputHandling.TabHandler;
import optimizer.application.gear.GearFixture;
import optimizer.application.gear.gallery.GearPieceDisplay;
import optimizer.data.Data;
import optimizer.data.ingame.GearPiece;
import other.EventFactory;
import testsupport.Popups;

/**
 * The gear edit path in the running optimizer: a click on a piece in Manage | Edit opens the
 * dialog, Save rewrites the file and replaces the piece, Cancel and Escape change nothing.
 */
class GearDialogTest {

	@BeforeAll
	static void startOptimizer() throws Exception {
		final GearPiece weapon = gear(0, 3, 1000);
		weapon.statValue[4] = 4.05f;
		GearFixture.start(Map.of(0, weapon, 1, gear(4, 5, 800)));
	}

	/** Clicks the piece's viewer in the gallery as the user does, without waiting. */
	private static void click(final GearPiece piece) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			final AbstractButton viewer = viewers(piece).get(0);
			SwingUtilities.invokeLater(() -> ((ActionListener) viewer).actionPerformed(EventFactory.createActionEvent(viewer, 0)));
		});
	}

	/** The gallery entries of the main window that show the piece. */
	private static List<AbstractButton> viewers(final GearPiece piece) {
		final List<AbstractButton> found = all(Data.mainframe, AbstractButton.class);
		found.removeIf(b -> !(b instanceof GearPieceDisplay) || ((GearPieceDisplay) b).getGearPiece() != piece);
		return found;
	}

	/** Clicks the piece and returns the edit dialog once it shows. */
	private static GearDialog open(final GearPiece piece) throws Exception {
		click(piece);
		await(() -> showing() != null);
		return showing();
	}

	private static GearDialog showing() {
		for (final Window w : Window.getWindows()) {
			if (w instanceof GearDialog && w.isShowing()) {
				return (GearDialog) w;
			}
		}
		return null;
	}

	/** Types the text into the dialog's substat 1 field (value fields: main stat, substats 1-4). */
	private static void typeSubstat1(final GearDialog dialog, final String text) throws Exception {
		SwingUtilities.invokeAndWait(() -> ((JTextField) all(dialog.inputPanel, TabHandler.class).get(1)).setText(text));
	}

	private static void press(final AbstractButton b) throws Exception {
		SwingUtilities.invokeAndWait(() -> ((ActionListener) b).actionPerformed(EventFactory.createActionEvent(b, 0)));
	}

	/** Save rewrites the piece with the typed value; a value such as 4.05 comes back as it was. */
	@Test
	void saveRewritesFileAndReplacesPiece() throws Exception {
		final GearPiece old = Data.weapons.get(0);
		final GearDialog dialog = open(old);
		typeSubstat1(dialog, "25");
		press(dialog.saveButton);

		assertFalse(dialog.isVisible());
		assertTrue(Files.readAllLines(file(0)).stream().anyMatch(l -> l.trim().equals("substat_1_value=25.0")));
		assertEquals(1, Data.weapons.size());
		final GearPiece now = Data.weapons.get(0);
		assertTrue(now != old && now.fileIndex == 0 && now.statValue[1] == 25 && now.set == 3);
		assertEquals(4.05f, now.statValue[4]);
		assertTrue(viewers(old).isEmpty());
		assertEquals(1, viewers(now).size());
	}

	/**
	 * Cancel, Escape and a click during an optimization (which only shows its popup) leave the
	 * piece, its file and the gallery as they were.
	 */
	@Test
	void cancelEscapeAndOptimizingChangeNothing() throws Exception {
		final GearPiece old = Data.rings.get(0);
		final byte[] before = Files.readAllBytes(file(1));

		GearDialog dialog = open(old);
		typeSubstat1(dialog, "1");
		press(dialog.cancelButton);
		assertFalse(dialog.isVisible());

		dialog = open(old);
		typeSubstat1(dialog, "1");
		await(dialog::isFocused);
		final Robot robot = new Robot();
		robot.keyPress(KeyEvent.VK_ESCAPE);
		robot.keyRelease(KeyEvent.VK_ESCAPE);
		await(() -> showing() == null);

		Data.isOptimizing = true;
		click(old);
		await(() -> Popups.seen.stream().anyMatch(s -> s.contains("Can't edit gear during optimization.")));
		assertTrue(showing() == null);
		Data.isOptimizing = false;

		assertTrue(Data.rings.size() == 1 && Data.rings.get(0) == old && old.statValue[1] == 800);
		assertArrayEquals(before, Files.readAllBytes(file(1)));
		assertEquals(1, viewers(old).size());
	}
}

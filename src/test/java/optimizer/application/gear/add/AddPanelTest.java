package optimizer.application.gear.add;

import static testsupport.Fixtures.all;
import static optimizer.application.gear.GearFixture.file;
import static optimizer.application.gear.GearFixture.gear;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import inputHandling.TabHandler;
import optimizer.application.gear.GearFixture;
import optimizer.application.gear.gallery.GearPieceDisplay;
import optimizer.application.gear.manage.ManagePanel;
import optimizer.data.Data;
import optimizer.data.ingame.GearPiece;
import other.EventFactory;
import testsupport.Popups;

/**
 * Adding a piece in the running optimizer: the Add page's Save checks the manual input, writes
 * gear_&lt;lowest free index&gt;.txt and lists the piece in Manage | Edit.
 */
class AddPanelTest {

	private static AddPanel add;

	@BeforeAll
	static void startOptimizer() throws Exception {
		GearFixture.start(Map.of(0, gear(0, 3, 1000), 1, gear(4, 5, 800), 3, gear(2, 2, 900)));
		add = all(Data.mainframe, AddPanel.class).get(0);
	}

	/** Fills the manual input with the piece, lets edit run on it, then presses Save. */
	private static void save(final GearPiece piece, final Runnable edit) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			add.manual.setGearPiece(piece);
			edit.run();
			add.saveButton.actionPerformed(EventFactory.createActionEvent(add.saveButton, 0));
		});
	}

	/** The pieces that Manage | Edit shows. */
	private static List<GearPiece> listed() {
		return all(all(Data.mainframe, ManagePanel.class).get(0), AbstractButton.class).stream()
				.filter(GearPieceDisplay.class::isInstance).map(b -> ((GearPieceDisplay) b).getGearPiece()).toList();
	}

	private static long pieceFiles() throws Exception {
		try (Stream<?> s = Files.list(file(0).getParent())) {
			return s.count();
		}
	}

	/** A ring exclusive to a hero, chosen by name, is saved as gear_2 (0, 1 and 3 are taken). */
	@Test
	void saveWritesLowestFreeIndexAndListsPiece() throws Exception {
		final GearPiece ring = gear(4, 20, 1200);
		ring.exclusiveType = 1;
		ring.exclusiveValue = 2;
		save(ring, () -> {});

		final List<String> lines = Files.readAllLines(file(2)).stream().map(String::trim).toList();
		assertTrue(lines.containsAll(List.of("type=4", "set=20", "substat_1_value=1200.0", "exclusive_type=1,2")), lines.toString());
		assertEquals(2, Data.rings.size());
		final GearPiece saved = Data.rings.get(1);
		assertEquals(2, saved.fileIndex);
		assertTrue(listed().contains(saved));
	}

	/** An empty substat field gives the check popup naming the attribute; nothing is written or listed. */
	@Test
	void failedCheckShowsPopupAndSavesNothing() throws Exception {
		final long files = pieceFiles();
		final int pieces = Data.weapons.size() + Data.bangles.size() + Data.rings.size(), shown = listed().size();

		save(gear(0, 3, 1000), () -> ((JTextField) all(add.manual, TabHandler.class).get(2)).setText(""));
		assertEquals("Error while checking the gear piece. | Invalid attribute value selected (Attribute 3).", Popups.seen.get(Popups.seen.size() - 1));
		assertEquals(1, Popups.seen.size());

		assertEquals(files, pieceFiles());
		assertEquals(pieces, Data.weapons.size() + Data.bangles.size() + Data.rings.size());
		assertEquals(shown, listed().size());
	}

	/** The mainstat field, typed into, keeps the digits of a positive number and at most six characters. */
	@Test
	void valueFieldTakesSixCharactersOfAPositiveNumber() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			final JTextField field = (JTextField) all(add.manual, TabHandler.class).get(0);
			field.setText("");
			for (final char c : "3a2x0.5-19".toCharArray()) {
				field.setCaretPosition(field.getDocument().getLength());
				field.replaceSelection(String.valueOf(c));
			}
			assertEquals("320.51", field.getText());
		});
	}
}

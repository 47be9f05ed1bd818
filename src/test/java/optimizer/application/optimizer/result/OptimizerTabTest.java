package optimizer.application.optimizer.result;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import elements.text.MyTextField;

import optimizer.application.gear.gallery.GearPieceDisplay;
import optimizer.application.optimizer.input.InputPanel;
import optimizer.application.optimizer.input.tab.Tab;
import optimizer.application.optimizer.input.tab.attributes.AttributesPanel;
import optimizer.application.optimizer.logic.OptimizerData;
import optimizer.application.optimizer.viewer.ViewerPanel;
import optimizer.data.Data;
import optimizer.data.ingame.Build;
import optimizer.data.ingame.GearPiece;
import optimizer.data.ingame.Hero;
import optimizer.dialogs.heroChooser.HeroChooserDialog;
import optimizer.support.Optimizer_Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import other.EventFactory;

import shared.DataLocator;

import testsupport.Fixtures;
import testsupport.Popups;

/**
 * The Optimizer tab in the program as its Starter builds it, on 15 gear pieces written for
 * it: three per type with rising ATK main stats, the best ring (gear_14) locked.
 */
@Timeout(60)
final class OptimizerTabTest {

	private static final int[] SETS = { 0, 1, 0, 0, 3, 1, 0, 0, 1, 0, 0, 2, 0, 0, 1 };

	private static InputPanel input;

	@BeforeAll
	static void startProgram() throws Exception {
		final Path home = Fixtures.freshRoot();
		DataLocator.appDataPath = System.getenv("LOCALAPPDATA");
		for (int i = 0; i < 15; i++) {
			final GearPiece g = new GearPiece();
			g.type = i / 3;
			g.set = SETS[i];
			g.statType[0] = 1;
			g.statValue[0] = 10 + 7 * i;
			Data.saveGear(g.createData(), i);
		}
		Files.writeString(Files.createDirectories(home.resolve("setting")).resolve("locked.txt"), "locked=14\n");
		Popups.start();
		Optimizer_Main.main(new String[0]);
		while (Data.mainframe == null || !Data.mainframe.isShowing()) {
			Thread.sleep(50);
		}
		SwingUtilities.invokeAndWait(() -> input = Fixtures.all(Data.mainframe, InputPanel.class).get(0));
	}

	/**
	 * Optimize with a hero, ATK importance, all sets and a preset weapon: each result tab lists the
	 * ten best builds of its kind by score, none with the locked ring, all with the preset weapon;
	 * Select then Lock all / Unlock all lock and unlock that build's pieces.
	 */
	@Test
	void optimizeListsTheBestBuildsAndLocksTheSelectedOne() throws Exception {
		final GearPiece preset = Data.weapons.stream().filter(g -> g.fileIndex == 0).findFirst().get();
		final GearPiece locked = Data.rings.stream().filter(g -> g.fileIndex == 14).findFirst().get();
		assertTrue(locked.isLocked());
		SwingUtilities.invokeAndWait(() -> {
			OptimizerData.hero = Data.heroes.get(0);
			setImportance("50");
			buttons(input, "Select All").forEach(OptimizerTabTest::click);
			Fixtures.all(input, GearPieceDisplay.class).stream().filter(d -> d instanceof AbstractButton).findFirst().get().setGearPiece(preset);
		});
		optimize();
		final AtomicBoolean running = new AtomicBoolean(true);
		while (running.get()) {
			Thread.sleep(50);
			SwingUtilities.invokeAndWait(() -> running.set(Data.isOptimizing || buttons(input, "Optimize").isEmpty()));
		}

		// Only ATK is weighed, so the expected top ten by score are the top ten ATK values.
		final List<List<Float>> expected = List.of(new ArrayList<>(), new ArrayList<>());
		final Build b = new Build();
		for (final GearPiece breast : Data.breasts) {
			for (final GearPiece bangle : Data.bangles) {
				for (final GearPiece amulet : Data.amulets) {
					for (final GearPiece ring : Data.rings) {
						if (ring != locked) {
							b.setPieces(OptimizerData.hero, preset, breast, bangle, amulet, ring);
							b.calculateStats();
							expected.get(b.setType).add(b.attributes[1]);
						}
					}
				}
			}
		}
		final BuildsPanel panel = Fixtures.all(Data.mainframe, BuildsPanel.class).get(0);
		final ResultDisplay[] displays = { panel.rightSet, panel.noSet };
		for (int setType = 0; setType < 2; setType++) {
			final List<Build> shown = Arrays.stream(displays[setType].displays).filter(Component::isVisible).map(l -> l.build).toList();
			final List<Float> atk = expected.get(setType).stream().sorted(Comparator.reverseOrder()).limit(10).toList();
			assertEquals(atk, shown.stream().map(s -> s.attributes[1]).toList());
			for (int i = 0; i < shown.size(); i++) {
				final Build s = shown.get(i);
				assertEquals(setType, s.setType);
				assertSame(preset, s.weapon);
				assertFalse(s.ring == locked);
				assertTrue(i == 0 || s.score <= shown.get(i - 1).score, "score order at " + i);
			}
		}

		final Build selected = panel.rightSet.displays[0].build;
		final List<GearPiece> pieces = List.of(selected.weapon, selected.breast, selected.bangle, selected.amulet, selected.ring);
		final ViewerPanel viewer = Fixtures.all(Data.mainframe, ViewerPanel.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			click(panel.rightSet.displays[0].selectButton);
			click(buttons(viewer, "Lock all").get(0));
		});
		assertTrue(pieces.stream().allMatch(GearPiece::isLocked));
		SwingUtilities.invokeAndWait(() -> click(buttons(viewer, "Unlock all").get(0)));
		assertTrue(pieces.stream().noneMatch(GearPiece::isLocked));
	}

	/**
	 * Each check stops the run with its popup: no gear of a type; no hero, where Abort stops and
	 * Choose opens the chooser (Escape there leaves no hero, a hero button picks one); no
	 * importance; no left or right set; no ring left after filtering.
	 */
	@Test
	void checksStopTheRunWithTheirPopups() throws Exception {
		final String head = "Cannot start the optimization process. | ";
		final String noHero = head + "Please select a hero to optimize.";
		final Hero hero = Data.heroes.get(7);
		final List<GearPiece> weapons = new ArrayList<>(Data.weapons);
		final List<GearPiece> rings = Data.rings.stream().filter(g -> !g.isLocked()).toList();
		final int before = Popups.seen.size();
		final Tab tab = Fixtures.all(input, Tab.class).get(0);
		OptimizerData.hero = null;
		SwingUtilities.invokeAndWait(() -> {
			tab.setSelectedIndex(2);
			setImportance("");
			buttons(input, "Select All").forEach(OptimizerTabTest::click);
		});

		Data.weapons.clear();
		optimize();
		Data.weapons.addAll(weapons);
		Popups.answer = 0;
		optimize();
		Popups.answer = 1;
		inChooser(hero.name, button -> button.dispatchEvent(new KeyEvent(button, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED)));
		optimize();
		assertNull(OptimizerData.hero);
		inChooser(hero.name, button -> {
			Popups.answer = -1;
			click(button);
		});
		optimize();
		assertSame(hero, OptimizerData.hero);
		assertEquals(0, tab.getSelectedIndex());
		SwingUtilities.invokeAndWait(() -> {
			setImportance("50");
			click(buttons(input, "Unselect All").get(0));
		});
		optimize();
		assertEquals(1, tab.getSelectedIndex());
		SwingUtilities.invokeAndWait(() -> {
			click(buttons(input, "Select All").get(0));
			click(buttons(input, "Unselect All").get(1));
		});
		optimize();
		SwingUtilities.invokeAndWait(() -> click(buttons(input, "Select All").get(1)));
		rings.forEach(GearPiece::lock);
		optimize();
		rings.forEach(GearPiece::unlock);

		assertEquals(List.of(
				head + "At least one gear piece of every type (weapon, breast, bangle, amulet, ring) is required.",
				noHero, noHero, noHero,
				head + "At least one attribute is required to have an importance set.",
				head + "At least one left side set must be selected.",
				head + "At least one right side set must be selected.",
				head + "No Rings are matching the optimizer input."), Popups.seen.subList(before, Popups.seen.size()));
		assertFalse(Data.isOptimizing);
		assertFalse(Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof HeroChooserDialog && w.isShowing()));
	}

	/**
	 * Clears every attribute field and types the value as ATK's importance.
	 */
	private static void setImportance(final String value) {
		final List<MyTextField> fields = Fixtures.all(Fixtures.all(input, AttributesPanel.class).get(0), MyTextField.class);
		fields.forEach(f -> f.setText(""));
		fields.get(3 * 8 + 1).setText(value);
	}

	/**
	 * Clicks Optimize as the program's left click would and waits until its checks are done.
	 */
	private static void optimize() throws Exception {
		SwingUtilities.invokeAndWait(() -> click(buttons(input, "Optimize").get(0)));
	}

	/**
	 * Once the hero chooser shows, hands its button of the named hero to the action, on the event
	 * thread.
	 */
	private static void inChooser(final String name, final Consumer<AbstractButton> action) {
		final Thread thread = new Thread(() -> {
			final AtomicBoolean done = new AtomicBoolean();
			while (!done.get()) {
				try {
					Thread.sleep(50);
					SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows())
							.filter(w -> w instanceof HeroChooserDialog && w.isShowing()).findFirst().ifPresent(w -> {
								done.set(true);
								action.accept(buttons(w, name).get(0));
							}));
				} catch (final Exception e) {
					return;
				}
			}
		});
		thread.setDaemon(true);
		thread.start();
	}

	private static void click(final AbstractButton button) {
		for (final ActionListener listener : button.getActionListeners()) {
			listener.actionPerformed(EventFactory.createActionEvent(button, 0));
		}
	}

	private static List<AbstractButton> buttons(final Component root, final String text) {
		return Fixtures.all(root, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).toList();
	}
}

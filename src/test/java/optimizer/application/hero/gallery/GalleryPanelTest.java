package optimizer.application.hero.gallery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import optimizer.application.hero.HeroPanel;
import optimizer.data.Data;
import optimizer.data.ingame.Hero;
import other.EventFactory;
import testsupport.Fixtures;

/**
 * The Heroes tab groups Data.heroes by faction and collapses and expands the groups.
 */
final class GalleryPanelTest {

	/**
	 * A two-faction hero shows in both groups, a faction-less one under "No faction"; a group's
	 * toggle hides it, Expand all and Collapse all show or hide every group, leaving groups that
	 * are already so as they are; a group laid out narrower than one display keeps one a row.
	 */
	@Test
	void groupsByFactionAndCollapses() throws Exception {
		Data.heroes.add(hero("Two", 1, 3));
		Data.heroes.add(hero("None"));
		Data.heroes.add(hero("One", 3));

		SwingUtilities.invokeAndWait(() -> {
			final GalleryPanel<?> gallery = Fixtures.all(new HeroPanel(), GalleryPanel.class).get(0);
			final FactionPanel<?>[] groups = gallery.factionPanels;
			for (int i = 0; i < groups.length; i++) {
				final List<String> expected = i == 1 ? List.of("Two") : i == 3 ? List.of("Two", "One") : i == 10 ? List.of("None") : List.of();
				assertEquals(expected, names(groups[i]), "group " + i);
			}
			assertEquals("No faction", groups[10].header.getText());
			groups[3].displayPanel.setSize(40, 400);
			groups[3].displayPanel.doLayout();
			assertEquals(((AbstractButton) groups[3].displays.get(0)).getX(), ((AbstractButton) groups[3].displays.get(1)).getX());

			groups[3].toggle.fireAction(groups[3].toggle);
			assertFalse(groups[3].displayPanel.isVisible());
			assertTrue(groups[1].displayPanel.isVisible());

			gallery.expandAll.actionPerformed(EventFactory.createActionEvent(gallery.expandAll, 0));
			for (final FactionPanel<?> group : groups) {
				assertTrue(group.displayPanel.isVisible());
			}
			groups[1].toggle.fireAction(groups[1].toggle);
			gallery.collapseAll.actionPerformed(EventFactory.createActionEvent(gallery.collapseAll, 0));
			for (final FactionPanel<?> group : groups) {
				assertFalse(group.displayPanel.isVisible());
			}
		});
	}

	private static Hero hero(final String name, final int... factions) {
		final Hero h = new Hero();
		h.name = name;
		h.factions = factions;
		return h;
	}

	private static List<String> names(final FactionPanel<?> group) {
		final List<String> names = new ArrayList<>();
		for (final Object display : group.displays) {
			names.add(((AbstractButton) display).getText());
		}
		return names;
	}
}

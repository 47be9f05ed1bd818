/*
 * Button that collapses every faction section of the enclosing GalleryPanel. On an accepted action
 * it walks up to that gallery and fires the toggle of each section that is still selected, so the
 * toggles do the actual hiding.
 */
package optimizer.application.hero.gallery;

import elements.buttons.iconButtons.ButtonUpDouble;

import inputHandling.Modifiers;

import interfaces.Dimensions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings("serial")
final class CollapseAll extends ButtonUpDouble implements ActionListener, ComponentSearch, Dimensions
{
	CollapseAll()
	{
		putClientProperty("JButton.buttonType", "borderless");
		setFocusable(false);
		setPreferredSize(D_25_25);
		setToolTipText("Collapse all");
		addActionListener(this);
	}
	
	@Override
	public void actionPerformed(ActionEvent event)
	{
		// Events that Modifiers.isAltOrMouse rejects are ignored here.
		if (!Modifiers.isAltOrMouse(event)) { return; }
		GalleryPanel<?> panel = getGalleryPanel(this);
		for (int i = 0; i < panel.factionPanels.length; i++)
		{
			// Only selected toggles are fired, so sections that are already collapsed are left
			// alone.
			if (panel.factionPanels[i].toggle.isSelected()) panel.factionPanels[i].toggle.fireAction(panel.factionPanels[i].toggle);
		}
	}
}

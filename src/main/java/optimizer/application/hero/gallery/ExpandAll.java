/*
 * Button that expands every faction section of the enclosing GalleryPanel. It mirrors CollapseAll,
 * firing only the toggles that are not selected, so expanded sections stay as they are.
 */
package optimizer.application.hero.gallery;

import elements.buttons.iconButtons.ButtonDownDouble;

import inputHandling.Modifiers;

import interfaces.Dimensions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings("serial")
final class ExpandAll extends ButtonDownDouble implements ActionListener, ComponentSearch, Dimensions
{
	ExpandAll()
	{
		putClientProperty("JButton.buttonType", "borderless");
		setFocusable(false);
		setPreferredSize(D_25_25);
		setToolTipText("Expand all");
		addActionListener(this);
	}
	
	@Override
	public void actionPerformed(ActionEvent event)
	{
		if (!Modifiers.isAltOrMouse(event)) { return; }
		GalleryPanel<?> panel = getGalleryPanel(this);
		for (int i = 0; i < panel.factionPanels.length; i++)
		{
			// Firing the toggle itself, rather than setting visibility here, keeps the toggle's
			// selection and the section's visibility in step.
			if (!panel.factionPanels[i].toggle.isSelected()) panel.factionPanels[i].toggle.fireAction(panel.factionPanels[i].toggle);
		}
	}
}

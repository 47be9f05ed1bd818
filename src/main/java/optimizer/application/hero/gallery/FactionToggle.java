/*
 * Collapse/expand button for one FactionPanel. An action that passes Modifiers.isAltOrMouse makes
 * the panel's display grid visible exactly when the toggle is selected. Any other action is handed
 * to invertSelection instead.
 */
package optimizer.application.hero.gallery;

import elements.buttons.iconButtons.ButtonToggleVertical;

import inputHandling.Modifiers;

import interfaces.Dimensions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings("serial")
final class FactionToggle extends ButtonToggleVertical implements ActionListener, ComponentSearch, Dimensions
{
	FactionToggle()
	{
		putClientProperty("JButton.buttonType", "borderless");
		setContentAreaFilled(false);
		setFocusable(false);
		setPreferredSize(D_30_30);
		setSelected(true);
		addActionListener(this);
	}
	
	@Override
	public final void actionPerformed(ActionEvent event)
	{
		if (!Modifiers.isAltOrMouse(event))
		{
			invertSelection(this);
		}
		else
		{
			FactionPanel<?> panel = getFactionPanel(this);
			// Visibility follows isSelected() as it stands when the action arrives, not a value
			// passed in.
			panel.displayPanel.setVisible(isSelected());
			// Hiding or showing the grid changes the panel's height, so the layout must be redone
			// for the sections below to move.
			panel.revalidate();
			panel.repaint();
		}
	}
}

/*
 * Button beside each preset gear button that clears that preset. It finds its gear type from its
 * own index in the panel's removeButtons array, which lines up with gearButtons, so
 * removeButtons[i] clears gearButtons[i].
 */
package optimizer.application.optimizer.input.tab.presets;

import elements.buttons.iconButtons.ButtonClose;

import inputHandling.Modifiers;

import interfaces.Dimensions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import utility.ArrayUtils;

final class ButtonRemove extends ButtonClose implements ActionListener, ComponentSearch, Dimensions
{
	private static final long serialVersionUID = -837716318670610912L;
	
	ButtonRemove()
	{
		super();
		
		setPreferredSize(D_50_100);
		
		addActionListener(this);
	}
	
	@Override
	public final void actionPerformed(ActionEvent event)
	{
		// only react to Alt-press or mouse-button
		if(!Modifiers.isAltOrMouse(event))
		{
			return;
		}
		
		PresetsPanel panel = getTabPresetsPanel(this);
		int gearType = ArrayUtils.firstMatchingEntry(panel.removeButtons, this);
		
		// Clearing restores the button's prompt text and hides its gear piece panel.
		panel.gearButtons[gearType].clearGearPiece();
	}
}

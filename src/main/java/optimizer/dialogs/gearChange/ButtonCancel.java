/*
 * Cancel button that hides the enclosing GearDialog without saving, reacting only to events
 * accepted by Modifiers.isAltOrMouse.
 */
package optimizer.dialogs.gearChange;

import inputHandling.Modifiers;

import java.awt.event.ActionEvent;

final class ButtonCancel extends ButtonAbstract implements ComponentSearch {

	ButtonCancel() {
		super("Cancel");
	}

	@Override
	public final void actionPerformed(final ActionEvent event) {
		if (!Modifiers.isAltOrMouse(event))
			return;

		getGearDialog(this).setVisible(false);
	}

}

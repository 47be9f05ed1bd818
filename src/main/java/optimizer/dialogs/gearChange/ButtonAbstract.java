/*
 * Base for the gear dialog's buttons: it sets the standard size, registers the dialog's shared
 * static input and action maps, and makes each button its own action listener.
 */
package optimizer.dialogs.gearChange;

import elements.buttons.MyButton;

import interfaces.Dimensions;

import java.awt.event.ActionListener;

abstract class ButtonAbstract extends MyButton implements ActionListener, Dimensions {
	ButtonAbstract(final String text) {
		super(text);
		setPreferredSize(D_BUTTON);
		setupMaps(this, GearDialog.input, GearDialog.action);
		addActionListener(this);
	}
}

package elements.buttons.iconButtons;

import elements.buttons.MyToggleButton;

import javax.swing.AbstractButton;

/**
 * A toggle for a collapsible section: selected (expanded) it shows an arrow up, unselected
 * (collapsed) an arrow down.
 */
public class ButtonToggleVertical extends MyToggleButton {

	private static final long	serialVersionUID	= 1L;

	public ButtonToggleVertical() {
		super(new Chevrons(1, false, true));
	}

	/**
	 * Flips the selection of <code>b</code> without notifying its ActionListeners.
	 */
	protected final void invertSelection(final AbstractButton b) {
		b.setSelected(!b.isSelected());
	}
}

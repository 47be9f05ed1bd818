package elements.buttons.iconButtons;

import elements.buttons.MyButton;

/**
 * A button showing a painted double arrow pointing up.
 */
public class ButtonUpDouble extends MyButton {

	private static final long	serialVersionUID	= 1L;

	public ButtonUpDouble() {
		super(new Chevrons(2, true, false));
	}
}

package elements.buttons.iconButtons;

import elements.buttons.MyButton;

/**
 * A button showing a painted double arrow pointing down.
 */
public class ButtonDownDouble extends MyButton {

	private static final long	serialVersionUID	= 1L;

	public ButtonDownDouble() {
		super(new Chevrons(2, false, false));
	}
}

package inputHandling;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

/**
 * Tests of the modifiers of input events.
 */
public final class Modifiers {

	private Modifiers() {}

	/**
	 * Tells whether an action was started by the left mouse button or by an Alt shortcut.
	 *
	 * @param event the event of the action
	 * @return true if the event's modifiers hold the left mouse button or Alt
	 */
	@SuppressWarnings("deprecation")
	public static final boolean isAltOrMouse(final ActionEvent event) {
		return (event.getModifiers() & (InputEvent.BUTTON1_MASK | ActionEvent.ALT_MASK)) != 0;
	}

	/**
	 * Tells whether a mouse event is a press of the left button with no modifier key held.
	 *
	 * @param event the mouse event
	 * @return true for a plain left-button press
	 */
	public static final boolean isButton1Press(final MouseEvent event) {
		return event.getID() == MouseEvent.MOUSE_PRESSED && event.getButton() == MouseEvent.BUTTON1
				&& event.getModifiersEx() == InputEvent.BUTTON1_DOWN_MASK;
	}
}

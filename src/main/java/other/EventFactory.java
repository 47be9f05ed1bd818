package other;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;

/**
 * Creates events for code that triggers actions itself.
 */
public final class EventFactory {

	private EventFactory() {}

	/**
	 * Creates an action event that reads as an activation with the left mouse button.
	 *
	 * @param source the object the event comes from
	 * @param modifiers further modifiers, added to the left mouse button
	 * @return the event
	 */
	@SuppressWarnings("deprecation")
	public static final ActionEvent createActionEvent(final Object source, final int modifiers) {
		return new ActionEvent(source, ActionEvent.ACTION_PERFORMED, null, System.currentTimeMillis(), InputEvent.BUTTON1_MASK | modifiers);
	}
}

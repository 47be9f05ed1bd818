package inputHandling;

import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.KeyStroke;

/**
 * Shared key strokes named MODIFIERS_KEY_STROKE, and the binding of actions to them.
 */
public interface Keys {
	public static final KeyStroke NONE_ESCAPE_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

	/**
	 * Binds a key stroke to an action.
	 *
	 * @param input the input map which receives key stroke → key
	 * @param action the action map which receives key → action
	 * @param stroke the key stroke
	 * @param key the key that links both maps
	 * @param a the action to run
	 */
	public static void addAction(final InputMap input, final ActionMap action, final KeyStroke stroke, final Object key, final Action a) {
		input.put(stroke, key);
		action.put(key, a);
	}
}

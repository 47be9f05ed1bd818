package inputHandling;

import elements.IFocusableComponent;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Collections;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * A component with its own Tab order: Tab goes to tabForward(), Shift+Tab to tabPrevious(); a
 * <code>null</code> result keeps the normal focus order.
 */
public interface TabHandler {

	public IFocusableComponent tabForward();

	public IFocusableComponent tabPrevious();

	/**
	 * Replaces the Tab and Shift+Tab traversal of <code>handler</code> (a JComponent) with its own
	 * tabForward() and tabPrevious(). Called by the elements classes for their TabHandler
	 * subclasses.
	 */
	public static void install(final TabHandler handler) {

		final JComponent c = (JComponent) handler;

		/**
		 * Moves the focus to the next or previous component of the handler.
		 */
		@SuppressWarnings("serial")
		final class TabAction extends AbstractAction {

			private final boolean	forward;

			TabAction(final boolean forward) {
				this.forward = forward;
			}

			@Override
			public final void actionPerformed(final ActionEvent event) {

				final IFocusableComponent target = forward ? handler.tabForward() : handler.tabPrevious();

				if (target != null) {
					((Component) target).requestFocusInWindow();
				} else if (forward) {
					c.transferFocus();
				} else {
					c.transferFocusBackward();
				}
			}
		}

		c.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, Collections.emptySet());
		c.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, Collections.emptySet());
		c.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabForward");
		c.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK), "tabPrevious");
		c.getActionMap().put("tabForward", new TabAction(true));
		c.getActionMap().put("tabPrevious", new TabAction(false));
	}
}

package inputHandling;

import javax.swing.AbstractButton;

/**
 * A javax.swing.ButtonGroup that takes its buttons in the constructor and can preselect one.
 */
public class ButtonGroup extends javax.swing.ButtonGroup {

	private static final long	serialVersionUID	= 1L;

	public ButtonGroup(final AbstractButton... buttons) {

		for (AbstractButton button : buttons) {
			add(button);
		}
	}

	/**
	 * Selects <code>button</code> without firing its ActionListeners.
	 */
	public final void setDefaultButton(final AbstractButton button) {
		button.setSelected(true);
	}
}

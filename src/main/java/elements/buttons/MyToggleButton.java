package elements.buttons;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JToggleButton;

import other.EventFactory;

/**
 * The library's toggle button.
 */
public class MyToggleButton extends JToggleButton {

	private static final long	serialVersionUID	= 1L;

	public MyToggleButton(final Icon icon) {
		super(icon);
	}

	/**
	 * Acts as a left click on <code>b</code>: its selection changes as a click would change it (a
	 * ButtonGroup member becomes the selected one), then its ActionListeners get a left-button
	 * ActionEvent.
	 */
	public final void fireAction(final AbstractButton b) {
		click(b);
	}

	/**
	 * The click behind fireAction, shared with MyCheckBox.
	 */
	static final void click(final AbstractButton b) {

		b.getModel().setSelected(!b.isSelected());

		final ActionEvent event = EventFactory.createActionEvent(b, 0);
		final ActionListener[] listeners = b.getActionListeners();

		// Last added first, as AbstractButton notifies them.
		for (int i = listeners.length - 1; i >= 0; i--) {
			listeners[i].actionPerformed(event);
		}
	}
}

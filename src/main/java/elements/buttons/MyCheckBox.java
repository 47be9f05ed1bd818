package elements.buttons;

import elements.IFocusableComponent;

import inputHandling.TabHandler;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;

/**
 * The library's check box.
 */
public class MyCheckBox extends JCheckBox implements IFocusableComponent {

	private static final long	serialVersionUID	= 1L;

	public MyCheckBox() {
		this(null);
	}

	public MyCheckBox(final String text) {

		super(text);

		if (this instanceof TabHandler) {
			TabHandler.install((TabHandler) this);
		}
	}

	/**
	 * Acts as a left click on <code>b</code>: its selection changes as a click would change it,
	 * then its ActionListeners get a left-button ActionEvent.
	 */
	public final void fireAction(final AbstractButton b) {
		MyToggleButton.click(b);
	}
}

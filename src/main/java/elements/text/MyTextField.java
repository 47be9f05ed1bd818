package elements.text;

import elements.IFocusableComponent;

import inputHandling.TabHandler;

import javax.swing.JTextField;

/**
 * The library's text field.
 */
public class MyTextField extends JTextField implements IFocusableComponent {

	private static final long	serialVersionUID	= 1L;

	public MyTextField() {

		super();

		if (this instanceof TabHandler) {
			TabHandler.install((TabHandler) this);
		}
	}

	/**
	 * Shows <code>text</code> as a hint while the field is empty; getText() stays empty.
	 */
	public final void setDefaultText(final String text) {
		putClientProperty("JTextField.placeholderText", text);
	}
}

/*
 * A JLabel with the usual constructors, plus a setText overload that shows an int in decimal.
 */
package elements.other;

import javax.swing.JLabel;

/**
 * The library's label.
 */
public class MyLabel extends JLabel {

	private static final long	serialVersionUID	= 1L;

	public MyLabel() {
		super();
	}

	/**
	 * Starts with empty text, so only the alignment is set.
	 */
	public MyLabel(final int horizontalAlignment) {
		super("", horizontalAlignment);
	}

	public MyLabel(final String text) {
		super(text);
	}

	public MyLabel(final String text, final int horizontalAlignment) {
		super(text, horizontalAlignment);
	}

	/**
	 * Shows <code>value</code> as text.
	 */
	public final void setText(final int value) {
		setText(String.valueOf(value));
	}
}

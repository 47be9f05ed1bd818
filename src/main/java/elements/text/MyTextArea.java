package elements.text;

import javax.swing.JTextArea;
import javax.swing.text.DefaultCaret;

/**
 * The library's text area. Setting its text does not scroll an enclosing scroll pane to the caret.
 */
public class MyTextArea extends JTextArea {

	private static final long	serialVersionUID	= 1L;

	public MyTextArea() {
		((DefaultCaret) getCaret()).setUpdatePolicy(DefaultCaret.NEVER_UPDATE);
	}

}

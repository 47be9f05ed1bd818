package elements.text;

import javax.swing.JTextArea;

/**
 * The library's text area.
 */
public class MyTextArea extends JTextArea {

	private static final long	serialVersionUID	= 1L;

}

package elements.other;

import javax.swing.JProgressBar;

/**
 * The library's progress bar, from 0 to 100.
 */
public class MyProgressBar extends JProgressBar {

	private static final long	serialVersionUID	= 1L;

	public MyProgressBar() {
		super(0, 100);
	}
}

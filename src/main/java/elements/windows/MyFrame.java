package elements.windows;

import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * The library's frame.
 */
public class MyFrame extends JFrame {

	private static final long	serialVersionUID	= 1L;

	/**
	 * Closes <code>w</code> as its close button would, by sending it a WINDOW_CLOSING event.
	 */
	public final void closeWindow(final Window w) {
		w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
	}
}

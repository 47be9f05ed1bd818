package elements.windows;

import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

/**
 * The library's owner-less dialog.
 */
public class MyDialog extends JDialog {

	private static final long	serialVersionUID	= 1L;

	/**
	 * A dominant dialog is modal: setVisible(true) returns only once it is closed.
	 */
	public final void setDominant(final boolean dominant) {
		setModalityType(dominant ? ModalityType.APPLICATION_MODAL : ModalityType.MODELESS);
	}

	/**
	 * Closes <code>w</code> as its close button would, by sending it a WINDOW_CLOSING event.
	 */
	public final void closeWindow(final Window w) {
		w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
	}
}

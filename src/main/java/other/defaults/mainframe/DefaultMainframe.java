package other.defaults.mainframe;

import elements.container.MyPanel;

import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;

import listener.defaults.DefaultWindowListener;

import other.WindowProperties;

/**
 * The main window of a program: it opens at the given place with the size from
 * WindowProperties, holds mainPanel, and calls endProgram() when it is closed.
 */
public abstract class DefaultMainframe extends JFrame {

	private static final long	serialVersionUID	= 1L;

	/**
	 * The frame's content, laid out by the subclass.
	 */
	protected MyPanel			mainPanel;

	/**
	 * Gets the focus when the frame opens; set by setupThis.
	 */
	private JComponent			focus;

	public DefaultMainframe(final int x, final int y) {

		mainPanel = new MyPanel();
		add(mainPanel);

		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new Listener());
		setLocation(x, y);
		setSize(WindowProperties.width, WindowProperties.height);
	}

	/**
	 * Finishes the frame without showing it.
	 *
	 * @param focus
	 *            the component that gets the focus when the frame opens
	 * @param maximized
	 *            whether the frame opens maximized
	 */
	protected final void setupThis(final JComponent focus, final boolean maximized, final ImageIcon icon, final String title) {

		this.focus = focus;
		setTitle(title);
		setIconImage(icon.getImage());

		if (maximized) {
			setExtendedState(MAXIMIZED_BOTH);
		}
	}

	/**
	 * Called when the user closes the frame.
	 */
	protected abstract void endProgram();

	/**
	 * Focuses the focus component on opening and ends the program on closing.
	 */
	private final class Listener implements DefaultWindowListener {

		@Override
		public final void windowOpened(final WindowEvent event) {

			if (focus != null) {
				focus.requestFocusInWindow();
			}
		}

		@Override
		public final void windowClosing(final WindowEvent event) {
			endProgram();
		}
	}
}

package elements.other;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JList;

/**
 * The library's list.
 */
public class MyList<T> extends JList<T> {

	private static final long	serialVersionUID	= 1L;

	/**
	 * Sets the foreground of <code>c</code> only if it differs, so a cell renderer does not
	 * change its colour for every cell.
	 */
	public static final void setForegroundConditional(final Component c, final Color color) {

		if (!color.equals(c.getForeground())) {
			c.setForeground(color);
		}
	}

	/**
	 * Sets the background of <code>c</code> only if it differs.
	 */
	public static final void setBackgroundConditional(final Component c, final Color color) {

		if (!color.equals(c.getBackground())) {
			c.setBackground(color);
		}
	}
}

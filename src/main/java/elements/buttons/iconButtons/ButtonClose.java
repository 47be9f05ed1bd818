/*
 * Builds a push button whose only content is a cross painted by a private icon. The icon uses the
 * button's foreground colour, so the cross follows the button's text colour.
 */
package elements.buttons.iconButtons;

import elements.buttons.MyButton;

import java.awt.BasicStroke;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Icon;

/**
 * A button showing a painted close cross.
 */
public class ButtonClose extends MyButton {

	private static final long	serialVersionUID	= 1L;

	public ButtonClose() {
		super(new Cross());
	}

	/**
	 * A 12 px cross in the button's text colour.
	 */
	private static final class Cross implements Icon {

		private static final int	SIZE	= 12;

		@Override
		public final void paintIcon(final Component c, final Graphics g, final int x, final int y) {

			// Draws on a copy of the graphics so the hint, colour and stroke do not leak back to
			// the caller; dispose releases the copy.
			final Graphics2D g2 = (Graphics2D) g.create();
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2.setColor(c.getForeground());
			g2.setStroke(new BasicStroke(2F, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
			// Both diagonals are inset 1 px at each end so the 2 px round caps stay inside the 12
			// px square, e.g. from (x+1, y+1) to (x+11, y+11).
			g2.drawLine(x + 1, y + 1, x + SIZE - 1, y + SIZE - 1);
			g2.drawLine(x + 1, y + SIZE - 1, x + SIZE - 1, y + 1);
			g2.dispose();
		}

		@Override
		public final int getIconWidth() {
			return SIZE;
		}

		@Override
		public final int getIconHeight() {
			return SIZE;
		}
	}
}

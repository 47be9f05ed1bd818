package elements.buttons.iconButtons;

import java.awt.BasicStroke;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Path2D;

import javax.swing.AbstractButton;
import javax.swing.Icon;

/**
 * Paints one or two chevrons pointing up or down in the button's text colour. With
 * <code>bySelection</code> a selected button shows the up chevron, an unselected one the down
 * chevron.
 */
final class Chevrons implements Icon {

	private static final int	SIZE	= 12;

	private final int			count;
	private final boolean		up;
	private final boolean		bySelection;

	Chevrons(final int count, final boolean up, final boolean bySelection) {

		this.count = count;
		this.up = up;
		this.bySelection = bySelection;
	}

	@Override
	public final void paintIcon(final Component c, final Graphics g, final int x, final int y) {

		final boolean pointUp = bySelection ? ((AbstractButton) c).isSelected() : up;
		final Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setColor(c.getForeground());
		g2.setStroke(new BasicStroke(2F, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));

		final Path2D.Float path = new Path2D.Float();
		// Each chevron is 4 px high; two of them are 5 px apart, centred in the icon.
		final int top = y + (count == 1 ? 4 : 1);

		for (int i = 0; i < count; i++) {
			final int tip = top + i * 5 + (pointUp ? 0 : 4);
			final int base = top + i * 5 + (pointUp ? 4 : 0);
			path.moveTo(x + 2, base);
			path.lineTo(x + SIZE / 2, tip);
			path.lineTo(x + SIZE - 2, base);
		}

		g2.draw(path);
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

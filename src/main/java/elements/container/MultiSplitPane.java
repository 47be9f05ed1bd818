/*
 * Lays out the added components as columns in one row: the layout splits the width left after the
 * dividers among the columns by weight, and a dragged divider rewrites the weights of its two
 * neighbours and revalidates. The three lists stay parallel: columns and weights share indices,
 * and divider i sits between column i and column i+1, so there is one divider fewer than columns.
 */
package elements.container;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import listener.defaults.DefaultLayoutManager;
import listener.defaults.DefaultMouseListener;
import listener.defaults.DefaultMouseMotionListener;

/**
 * Columns side by side, left to right, each with a share of the width; the dividers between them
 * can be dragged.
 */
public class MultiSplitPane extends JPanel {

	private static final long			serialVersionUID	= 1L;

	private final ArrayList<Component>	columns				= new ArrayList<>();
	private final ArrayList<Float>		weights				= new ArrayList<>();
	private final ArrayList<Divider>	dividers			= new ArrayList<>();

	private int							dividerSize			= 5;
	private Color						dividerColor;

	public MultiSplitPane() {
		setLayout(new Layout());
	}

	/**
	 * Appends <code>c</code> as the rightmost column with <code>weight</code> as its share of the
	 * width.
	 */
	public final void addSplitComponent(final Component c, final float weight) {

		// The first column gets no divider; each later one adds a divider indexed to the column
		// that was rightmost before it.
		if (!columns.isEmpty()) {
			final Divider divider = new Divider(columns.size() - 1);
			// Before setDividerColor is called this is null, and a component with a null
			// background shows its parent's background.
			divider.setBackground(dividerColor);
			dividers.add(divider);
			add(divider);
		}

		columns.add(c);
		weights.add(weight);
		add(c);
		revalidate();
	}

	public final void setDividerColor(final Color color) {

		dividerColor = color;

		for (Divider divider : dividers) {
			divider.setBackground(color);
		}
	}

	public final void setDividerSize(final int size) {

		dividerSize = size;
		revalidate();
	}

	/**
	 * Gives every column its share of the width left by the dividers.
	 */
	private final class Layout implements DefaultLayoutManager {

		@Override
		public final void layoutContainer(final Container parent) {

			final int height = getHeight();
			final int free = Math.max(0, getWidth() - dividers.size() * dividerSize);
			float total = 0;

			for (float weight : weights) {
				total += weight;
			}

			int x = 0;

			for (int i = 0; i < columns.size(); i++) {
				// The last column takes whatever width is left, so rounding never leaves a gap or
				// overflow at the right edge; e.g. width 305, two 5 px dividers, weights 1, 1, 1:
				// free is 295, the first two get round(98.33) = 98, and the last gets 305 - 206 =
				// 99. With a zero weight total, every column but the last gets 0.
				final int width = (i == columns.size() - 1)
						? Math.max(0, getWidth() - x)
						: (total > 0 ? Math.round(free * weights.get(i) / total) : 0);
				columns.get(i).setBounds(x, 0, width, height);
				x += width;

				if (i < dividers.size()) {
					dividers.get(i).setBounds(x, 0, dividerSize, height);
					x += dividerSize;
				}
			}
		}

		@Override
		public final Dimension preferredLayoutSize(final Container parent) {

			final Dimension size = new Dimension(dividers.size() * dividerSize, 0);

			for (Component column : columns) {
				final Dimension preferred = column.getPreferredSize();
				size.width += preferred.width;
				size.height = Math.max(size.height, preferred.height);
			}

			return size;
		}

		@Override
		public final Dimension minimumLayoutSize(final Container parent) {
			return new Dimension(dividers.size() * dividerSize, 0);
		}
	}

	/**
	 * The bar between column <code>index</code> and the next one; dragging it moves width between
	 * the two.
	 */
	private final class Divider extends JPanel implements DefaultMouseListener, DefaultMouseMotionListener {

		private static final long	serialVersionUID	= 1L;

		private final int			index;

		/**
		 * Distance of the press from the divider's left edge.
		 */
		private int					offset;

		private Divider(final int index) {

			this.index = index;
			setCursor(Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR));
			addMouseListener(this);
			addMouseMotionListener(this);
		}

		@Override
		public final void mousePressed(final MouseEvent event) {
			offset = event.getX();
		}

		@Override
		public final void mouseDragged(final MouseEvent event) {

			final Component left = columns.get(index);
			final Component right = columns.get(index + 1);
			final int both = left.getWidth() + right.getWidth();

			// Two columns squeezed to zero width give no ratio to split, so the drag is ignored.
			if (both <= 0) {
				return;
			}

			// Pane x of the pointer minus the press offset is where the divider's left edge should
			// now be; the left column's new width runs from its x to there, clamped to 0..both.
			final int x = SwingUtilities.convertPoint(this, event.getPoint(), MultiSplitPane.this).x - offset;
			final int leftWidth = Math.max(0, Math.min(both, x - left.getX()));
			final float shared = weights.get(index) + weights.get(index + 1);

			// The pair keeps its weight sum, split in proportion to the new widths, so the other
			// columns keep their width; e.g. weights 1 and 1, widths 100 and 100, left dragged to
			// 150: weights become 1.5 and 0.5.
			weights.set(index, shared * leftWidth / both);
			weights.set(index + 1, shared - weights.get(index));
			revalidate();
			repaint();
		}
	}
}

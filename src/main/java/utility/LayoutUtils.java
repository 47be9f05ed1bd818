package utility;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Adds components to a container laid out by a GridBagLayout. The GB methods differ only in the
 * fill of the cell: GBNone keeps the component's size, GBHor stretches it horizontally, GBVer
 * vertically and GBBoth in both directions. Components are added in call order.
 */
public final class LayoutUtils {

	/** The container that receives the components. */
	private Container container;

	/**
	 * Creates the helper.
	 *
	 * @param container the container that receives the components; it must use a GridBagLayout
	 */
	public LayoutUtils(final Container container) {
		this.container = container;
	}

	/**
	 * Makes the following calls add to another container.
	 *
	 * @param container the container that receives the components; it must use a GridBagLayout
	 */
	public final void setNewContainer(final Container container) {
		this.container = container;
	}

	/**
	 * Adds a component that keeps its size in its cell. The parameters are those of
	 * GridBagConstraints.
	 */
	public final void GBNone(final Component c, final int gridx, final int gridy, final int anchor, final double weightx,
			final double weighty, final int gridwidth, final int gridheight, final Insets insets) {
		add(c, gridx, gridy, anchor, weightx, weighty, gridwidth, gridheight, insets, GridBagConstraints.NONE);
	}

	/**
	 * Adds a component that fills its cell horizontally.
	 */
	public final void GBHor(final Component c, final int gridx, final int gridy, final int anchor, final double weightx,
			final double weighty, final int gridwidth, final int gridheight, final Insets insets) {
		add(c, gridx, gridy, anchor, weightx, weighty, gridwidth, gridheight, insets, GridBagConstraints.HORIZONTAL);
	}

	/**
	 * Adds a component that fills its cell vertically.
	 */
	public final void GBVer(final Component c, final int gridx, final int gridy, final int anchor, final double weightx,
			final double weighty, final int gridwidth, final int gridheight, final Insets insets) {
		add(c, gridx, gridy, anchor, weightx, weighty, gridwidth, gridheight, insets, GridBagConstraints.VERTICAL);
	}

	/**
	 * Adds a component that fills its cell in both directions.
	 */
	public final void GBBoth(final Component c, final int gridx, final int gridy, final int anchor, final double weightx,
			final double weighty, final int gridwidth, final int gridheight, final Insets insets) {
		add(c, gridx, gridy, anchor, weightx, weighty, gridwidth, gridheight, insets, GridBagConstraints.BOTH);
	}

	/**
	 * Adds a component with the given constraints. The layout copies the constraints and their
	 * insets, so shared insets stay untouched.
	 */
	private final void add(final Component c, final int gridx, final int gridy, final int anchor, final double weightx,
			final double weighty, final int gridwidth, final int gridheight, final Insets insets, final int fill) {
		container.add(c, new GridBagConstraints(gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor, fill, insets, 0, 0));
	}
}

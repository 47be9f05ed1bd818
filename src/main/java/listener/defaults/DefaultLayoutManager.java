package listener.defaults;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

/**
 * Layout manager whose implementers only need to implement layoutContainer. Components are not
 * tracked, and the container's size comes from its own preferred size unless
 * preferredLayoutSize is overridden.
 */
public interface DefaultLayoutManager extends LayoutManager {

	@Override
	default void addLayoutComponent(final String name, final Component component) {}

	@Override
	default void removeLayoutComponent(final Component component) {}

	/**
	 * Returns an empty size; a container using the default sets its preferred size itself.
	 */
	@Override
	default Dimension preferredLayoutSize(final Container parent) {
		return new Dimension();
	}

	/**
	 * Returns the preferred layout size, so the container is not shrunk below it.
	 */
	@Override
	default Dimension minimumLayoutSize(final Container parent) {
		return preferredLayoutSize(parent);
	}
}

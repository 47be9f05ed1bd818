package optimizer.application;

import elements.container.MyTabbedPane;

import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.SwingUtilities;

/**
 * Top-placed tab pane that the main window's and the gear panel's tab panes extend.
 */
public class Tab extends MyTabbedPane {

	private static final long serialVersionUID = 4962150361740215734L;

	/**
	 * True while the labels are stretched; reading the tab bounds lays the pane out again.
	 */
	private boolean stretching = false;

	/**
	 * The tab labels ask for no width of their own, so the tabs share the whole width equally.
	 */
	public Tab() {
		putClientProperty("JTabbedPane.tabAreaAlignment", "fill");
		putClientProperty("JTabbedPane.tabWidthMode", "equal");
	}

	/**
	 * Stretches each tab label over its whole tab, so it can tell whether its text fits.
	 */
	@Override
	public void doLayout() {
		super.doLayout();
		if (stretching) {
			return;
		}
		stretching = true;

		// All bounds are read before the first label moves, as moving one invalidates the pane.
		final Rectangle[] bounds = new Rectangle[getTabCount()];
		for (int i = 0; i < bounds.length; i++) {
			bounds[i] = getBoundsAt(i);
		}
		for (int i = 0; i < bounds.length; i++) {
			final Component label = getTabComponentAt(i);
			if (label != null) {
				label.setBounds(SwingUtilities.convertRectangle(this, bounds[i], label.getParent()));
			}
		}
		stretching = false;
	}

}

package elements.container;

import java.awt.GridBagLayout;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * The library's panel; without a layout manager given it uses a GridBagLayout, as LayoutUtils
 * expects.
 */
public class MyPanel extends JPanel {

	private static final long	serialVersionUID	= 1L;

	public MyPanel() {
		super(new GridBagLayout());
	}

	public MyPanel(final LayoutManager layout) {
		super(layout);
	}
}

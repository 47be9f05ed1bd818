package elements.container;

import java.awt.Component;

import javax.swing.JScrollPane;

/**
 * The library's scroll pane.
 */
public class MyScrollPane extends JScrollPane {

	private static final long	serialVersionUID	= 1L;

	public MyScrollPane() {
		super();
	}

	public MyScrollPane(final Component view) {
		super(view);
	}

	/**
	 * @param verticalUnitIncrement
	 *            pixels the view moves per vertical scroll step
	 * @param horizontalUnitIncrement
	 *            pixels the view moves per horizontal scroll step
	 */
	public MyScrollPane(final Component view, final int verticalUnitIncrement, final int horizontalUnitIncrement) {

		super(view);
		getVerticalScrollBar().setUnitIncrement(verticalUnitIncrement);
		getHorizontalScrollBar().setUnitIncrement(horizontalUnitIncrement);
	}
}

package elements.buttons;

import elements.IFocusableComponent;

import inputHandling.TabHandler;

import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

import javax.swing.ActionMap;
import javax.swing.Icon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

/**
 * The library's push button.
 */
public class MyButton extends JButton implements IFocusableComponent {

	private static final long	serialVersionUID	= 1L;

	public MyButton() {
		this((String) null);
	}

	public MyButton(final String text) {

		super(text);

		if (this instanceof TabHandler) {
			TabHandler.install((TabHandler) this);
		}
	}

	public MyButton(final Icon icon) {

		this((String) null);
		setIcon(icon);
	}

	/**
	 * Makes the bindings of <code>in</code> and <code>am</code> work while the focus is anywhere in
	 * the window of <code>c</code>. The maps are linked by reference into the root pane's
	 * ancestor maps once <code>c</code> is displayable, so bindings put in later work too.
	 */
	protected final void setupMaps(final JComponent c, final InputMap in, final ActionMap am) {

		c.addHierarchyListener(new HierarchyListener() {

			@Override
			public final void hierarchyChanged(final HierarchyEvent event) {

				if ((event.getChangeFlags() & HierarchyEvent.DISPLAYABILITY_CHANGED) != 0 && c.isDisplayable()) {
					linkMaps(c, in, am);
				}
			}
		});

		if (c.isDisplayable()) {
			linkMaps(c, in, am);
		}
	}

	/**
	 * Inserts the maps as parents between the root pane's maps and their current parents, unless
	 * they are in that chain already.
	 */
	private static final void linkMaps(final JComponent c, final InputMap in, final ActionMap am) {

		final JRootPane root = SwingUtilities.getRootPane(c);

		if (root == null) {
			return;
		}

		final InputMap rootInput = root.getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

		for (InputMap map = rootInput; map != null; map = map.getParent()) {
			if (map == in) {
				return;
			}
		}

		final ActionMap rootAction = root.getActionMap();

		in.setParent(rootInput.getParent());
		rootInput.setParent(in);
		am.setParent(rootAction.getParent());
		rootAction.setParent(am);
	}
}

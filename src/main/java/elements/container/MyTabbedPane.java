package elements.container;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A tabbed pane that moves the focus to the default component of a tab's content when the tab is
 * selected.
 */
public class MyTabbedPane extends JTabbedPane {

	private static final long	serialVersionUID	= 1L;

	public MyTabbedPane() {
		this(TOP, WRAP_TAB_LAYOUT);
	}

	public MyTabbedPane(final int tabPlacement, final int tabLayoutPolicy) {

		super(tabPlacement, tabLayoutPolicy);
		addChangeListener(new Listener());
	}

	/**
	 * Inserts <code>content</code> (a component) as tab <code>index</code> with the tooltip
	 * <code>tip</code>.
	 */
	public final void addFocusableTabContent(final FocusableTabContent content, final int index, final String tip) {
		insertTab(null, null, (Component) content, tip, index);
	}

	/**
	 * Inserts <code>content</code> as tab <code>index</code> with <code>tabComponent</code> as its
	 * header and the tooltip <code>tip</code>.
	 */
	public final void addFocusableTabContent(final FocusableTabContent content, final JComponent tabComponent,
			final int index, final String tip) {

		addFocusableTabContent(content, index, tip);
		setTabComponentAt(index, tabComponent);
	}

	/**
	 * The content of a tab.
	 */
	public interface FocusableTabContent {

		/**
		 * @return the component to focus when the tab is selected, or <code>null</code> for the
		 *         default focus order
		 */
		public JComponent getDefaultFocusableComponent();
	}

	/**
	 * Focuses the default component of the selected tab's content.
	 */
	private final class Listener implements ChangeListener {

		@Override
		public final void stateChanged(final ChangeEvent event) {

			final Component content = getSelectedComponent();

			if (content instanceof FocusableTabContent) {
				final JComponent focus = ((FocusableTabContent) content).getDefaultFocusableComponent();

				if (focus != null) {
					focus.requestFocusInWindow();
				}
			}
		}
	}
}

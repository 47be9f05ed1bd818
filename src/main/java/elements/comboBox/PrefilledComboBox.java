package elements.comboBox;

import java.awt.Component;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JSeparator;
import javax.swing.ListCellRenderer;

/**
 * A combo box whose item 0 is the top string, item 1 a separator that cannot be chosen, and the
 * items from 2 on the content.
 */
public abstract class PrefilledComboBox extends JComboBox<String> {

	private static final long	serialVersionUID	= 1L;

	/**
	 * Set while a selection must not notify the ActionListeners.
	 */
	private boolean				quiet;

	protected PrefilledComboBox() {

		final String[] content = getContent();
		final String[] items = new String[getContentSize() + 2];
		items[0] = getTopString(isEnabled());
		items[1] = "";
		System.arraycopy(content, 0, items, 2, getContentSize());

		setModel(new DefaultComboBoxModel<>(items));
		setRenderer(new Renderer(getRenderer()));
	}

	protected abstract int getContentSize();

	protected abstract String[] getContent();

	protected abstract String getTopString(boolean isEnabled);

	/**
	 * The separator at index 1 is never selected.
	 */
	@Override
	public void setSelectedIndex(final int index) {

		if (index != 1) {
			super.setSelectedIndex(index);
		}
	}

	public final void setSelectedIndexWithoutListener(final int index) {

		quiet = true;
		setSelectedIndex(index);
		quiet = false;
	}

	@Override
	protected void fireActionEvent() {

		if (!quiet) {
			super.fireActionEvent();
		}
	}

	/**
	 * Shows a separator for item 1 and leaves the other items to the look and feel's renderer.
	 */
	private static final class Renderer implements ListCellRenderer<String> {

		private final ListCellRenderer<? super String>	renderer;
		private final JSeparator						separator	= new JSeparator();

		private Renderer(final ListCellRenderer<? super String> renderer) {
			this.renderer = renderer;
		}

		@Override
		public final Component getListCellRendererComponent(final JList<? extends String> list, final String value,
				final int index, final boolean isSelected, final boolean cellHasFocus) {

			if (index == 1) {
				return separator;
			}

			return renderer.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		}
	}
}

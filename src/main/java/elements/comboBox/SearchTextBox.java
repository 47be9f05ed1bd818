package elements.comboBox;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;

import listener.TextListener;

/**
 * An editable combo box whose drop-down lists the entries that contain the typed text, ignoring
 * case. Index 0 is always the empty entry.
 */
public class SearchTextBox extends JComboBox<String> {

	private static final long	serialVersionUID	= 1L;

	/**
	 * The entries as last passed to replaceData, unchanged and in their order.
	 */
	protected String[]			searchData			= new String[0];

	private int					maxFoundData		= Integer.MAX_VALUE;

	private final JTextField	field;

	/**
	 * Set while the box changes its own model or text, so no search and no ActionEvent follows.
	 */
	private boolean				quiet;

	/**
	 * Set while an entry is being selected, so choosing an entry keeps the list of matches.
	 */
	private boolean				selecting;

	public SearchTextBox() {

		setEditable(true);
		field = (JTextField) getEditor().getEditorComponent();
		field.getDocument().addDocumentListener(new Listener());
		search("", false);
	}

	public final void replaceData(final String[] data) {

		searchData = data;
		search(getText(), false);
	}

	public final void setMaxFoundData(final int max) {

		maxFoundData = max;
		search(getText(), false);
	}

	/**
	 * @return the typed text
	 */
	public final String getText() {
		return field.getText();
	}

	public final void clearText() {
		search("", false);
	}

	public final void setTextWithoutListener(final String text) {
		search(text, false);
	}

	public final void setSelectedIndexWithoutListener(final int index) {
		search(getItemAt(index), false);
	}

	@Override
	public void setSelectedItem(final Object item) {

		selecting = true;
		super.setSelectedItem(item);
		selecting = false;
	}

	@Override
	protected void fireActionEvent() {

		if (!quiet) {
			super.fireActionEvent();
		}
	}

	/**
	 * Lists the empty entry and at most maxFoundData entries that contain <code>text</code>, and
	 * shows <code>text</code> in the editor.
	 */
	private final void search(final String text, final boolean showPopup) {

		quiet = true;

		final String lowerText = text.toLowerCase();
		final DefaultComboBoxModel<String> model = new DefaultComboBoxModel<>();
		model.addElement("");

		for (int i = 0; i < searchData.length && model.getSize() <= maxFoundData; i++) {
			if (searchData[i].toLowerCase().contains(lowerText)) {
				model.addElement(searchData[i]);
			}
		}

		// The typed text stays the selected item, so the editor keeps it and its caret.
		model.setSelectedItem(text);
		hidePopup();
		setModel(model);

		if (!text.equals(field.getText())) {
			field.setText(text);
		}

		quiet = false;

		if (showPopup && model.getSize() > 1 && field.isFocusOwner()) {
			showPopup();
		}
	}

	/**
	 * Searches again after every typed change of the text.
	 */
	private final class Listener extends TextListener {

		@Override
		protected final void textChanged(final DocumentEvent event) {

			if (!quiet && !selecting) {
				SwingUtilities.invokeLater(() -> search(getText(), true));
			}
		}
	}
}

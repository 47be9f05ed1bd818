package listener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Document listener that handles every kind of change in one method.
 */
public abstract class TextListener implements DocumentListener {

	@Override
	public void insertUpdate(final DocumentEvent event) {
		textChanged(event);
	}

	@Override
	public void removeUpdate(final DocumentEvent event) {
		textChanged(event);
	}

	@Override
	public void changedUpdate(final DocumentEvent event) {
		textChanged(event);
	}

	/**
	 * Called after any change of the document: an insertion, a removal or an attribute change.
	 *
	 * @param event the event of the change
	 */
	protected abstract void textChanged(DocumentEvent event);
}

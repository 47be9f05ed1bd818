package textfeldFilter;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;

/**
 * Document filter that lets an edit through only if the text it would leave in the document is
 * acceptable. Subclasses decide that in accept.
 */
public abstract class AbstractFilter extends DocumentFilter {

	@Override
	public void insertString(final FilterBypass bypass, final int offset, final String text, final AttributeSet attributes)
			throws BadLocationException {
		replace(bypass, offset, 0, text, attributes);
	}

	@Override
	public void remove(final FilterBypass bypass, final int offset, final int length) throws BadLocationException {
		replace(bypass, offset, length, null, null);
	}

	@Override
	public void replace(final FilterBypass bypass, final int offset, final int length, final String text, final AttributeSet attributes)
			throws BadLocationException {
		final Document document = bypass.getDocument();
		final String current = document.getText(0, document.getLength());
		final String result = current.substring(0, offset) + (text == null ? "" : text) + current.substring(offset + length);

		if (accept(result)) {
			super.replace(bypass, offset, length, text, attributes);
		}
	}

	/**
	 * Tells whether the document may hold a text.
	 *
	 * @param text the whole text of the document after the edit
	 * @return true to apply the edit, false to reject it
	 */
	protected abstract boolean accept(String text);
}

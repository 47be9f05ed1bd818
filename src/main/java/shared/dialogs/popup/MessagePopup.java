package shared.dialogs.popup;

import java.awt.Component;
import java.awt.event.KeyEvent;

/**
 * A modal message with a heading, a text and an OK button. The constructor shows it and returns
 * once it is closed.
 */
public class MessagePopup extends DecisionPopup {

	private static final long	serialVersionUID	= 1L;

	public MessagePopup(final String text1, final String text2) {
		this(null, text1, text2);
	}

	/**
	 * @param owner
	 *            the component the message is centred on; may be <code>null</code>
	 */
	public MessagePopup(final Component owner, final String text1, final String text2) {

		super(owner, text1, text2, new String[] { "OK" }, new String[] { null }, new int[] { KeyEvent.VK_O }, 0, 0);
		open();
	}
}

package listener.defaults;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * Focus listener whose implementers only need to implement focusGained.
 */
public interface DefaultFocusListener extends FocusListener {

	@Override
	default void focusLost(final FocusEvent event) {}
}

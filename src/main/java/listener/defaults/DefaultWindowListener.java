/*
 * Empty defaults cover six of the seven WindowListener methods and leave windowClosing abstract,
 * so the interface is functional and a lambda can supply the close handling. A class may still
 * override any default, as the main frame's listener does with windowOpened.
 */
package listener.defaults;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Window listener whose implementers only need to implement windowClosing.
 */
public interface DefaultWindowListener extends WindowListener {

	@Override
	default void windowOpened(final WindowEvent event) {}

	@Override
	default void windowClosed(final WindowEvent event) {}

	@Override
	default void windowIconified(final WindowEvent event) {}

	@Override
	default void windowDeiconified(final WindowEvent event) {}

	@Override
	default void windowActivated(final WindowEvent event) {}

	@Override
	default void windowDeactivated(final WindowEvent event) {}
}

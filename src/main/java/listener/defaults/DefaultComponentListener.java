package listener.defaults;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

/**
 * Component listener whose implementers only need to implement componentResized.
 */
public interface DefaultComponentListener extends ComponentListener {

	@Override
	default void componentMoved(final ComponentEvent event) {}

	@Override
	default void componentShown(final ComponentEvent event) {}

	@Override
	default void componentHidden(final ComponentEvent event) {}
}

package listener.defaults;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

/**
 * Mouse motion listener whose implementers only need to implement mouseDragged.
 */
public interface DefaultMouseMotionListener extends MouseMotionListener {

	@Override
	default void mouseMoved(final MouseEvent event) {}
}

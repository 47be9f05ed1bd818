/*
 * All five MouseListener methods get empty defaults, so no method is left abstract and the
 * interface cannot be a lambda; an implementing class overrides only the events it reacts to.
 */
package listener.defaults;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Mouse listener whose implementers only implement the methods they need.
 */
public interface DefaultMouseListener extends MouseListener {

	@Override
	default void mouseClicked(final MouseEvent event) {}

	@Override
	default void mousePressed(final MouseEvent event) {}

	@Override
	default void mouseReleased(final MouseEvent event) {}

	@Override
	default void mouseEntered(final MouseEvent event) {}

	@Override
	default void mouseExited(final MouseEvent event) {}
}

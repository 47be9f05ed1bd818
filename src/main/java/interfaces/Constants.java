package interfaces;

import java.awt.Toolkit;

/**
 * Shared constants of the environment, read once when the interface is first used.
 */
public interface Constants {
	/** Width of the screen in pixels. */
	public static final int SCREEN_WIDTH = Toolkit.getDefaultToolkit().getScreenSize().width;
	/** Height of the screen in pixels. */
	public static final int SCREEN_HEIGHT = Toolkit.getDefaultToolkit().getScreenSize().height;
}

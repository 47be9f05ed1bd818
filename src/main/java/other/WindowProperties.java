package other;

/**
 * Properties of the main window, set once at start-up and read when the window is built.
 */
public final class WindowProperties {

	/** Width of the main window. */
	public static int width;
	/** Height of the main window. */
	public static int height;

	private WindowProperties() {}

	/**
	 * Sets the size of the main window.
	 *
	 * @param width the width of the main window
	 * @param height the height of the main window
	 */
	public static final void create(final int width, final int height) {
		WindowProperties.width = width;
		WindowProperties.height = height;
	}
}

package interfaces;

import java.awt.Color;

/**
 * Shared colour constants named C_purpose. Color objects are immutable, so every user may share
 * the same instance.
 */
public interface Colors {
	public static final Color C_BLACK = Color.BLACK;
	/** Fully transparent; the end colour of the fading borders. */
	public static final Color C_TRANSPARENT = new Color(0, 0, 0, 0);

	/** Marks a value that is better than the one it is compared with. */
	public static final Color C_MATCHING_GREEN = new Color(0, 150, 0);
	/** Marks a value that is worse than the one it is compared with. */
	public static final Color C_MATCHING_RED = new Color(200, 0, 0);

	/** A shade lighter than the look and feel's panel background. */
	public static final Color C_UI_BACKGROUND_BRIGHTER = new Color(250, 250, 250);
	/** A shade darker than the look and feel's panel background, used for headers. */
	public static final Color C_UI_BACKGROUND_DARKER = new Color(224, 224, 224);
}

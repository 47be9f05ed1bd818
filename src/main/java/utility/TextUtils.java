package utility;

import java.awt.Font;
import java.awt.font.FontRenderContext;

/**
 * Helpers for texts.
 */
public final class TextUtils {

	/** Antialiased text with integer metrics, as Swing components draw it. */
	private static final FontRenderContext CONTEXT = new FontRenderContext(null, true, false);

	private TextUtils() {}

	/**
	 * @return the text without any space character
	 */
	public static final String removeSpaces(final String text) {
		return text.replace(" ", "");
	}

	/**
	 * @return the width in pixels of the text drawn in the font
	 */
	public static final int stringWidth(final String text, final Font font) {
		return (int) Math.ceil(font.getStringBounds(text, CONTEXT).getWidth());
	}
}

package interfaces;

import java.awt.Font;

/**
 * Shared SansSerif fonts named SS_style_size, where style B is bold and P is plain.
 */
public interface Fonts {
	public static final Font SS_B_10 = new Font(Font.SANS_SERIF, Font.BOLD, 10);
	public static final Font SS_B_12 = new Font(Font.SANS_SERIF, Font.BOLD, 12);
	public static final Font SS_B_14 = new Font(Font.SANS_SERIF, Font.BOLD, 14);

	public static final Font SS_P_10 = new Font(Font.SANS_SERIF, Font.PLAIN, 10);
	public static final Font SS_P_16 = new Font(Font.SANS_SERIF, Font.PLAIN, 16);
}

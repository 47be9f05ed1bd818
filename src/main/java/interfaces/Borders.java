package interfaces;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.LinearGradientPaint;
import java.awt.Paint;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

/**
 * Shared border constants named B_sides_colour_thickness, and painters for fading borders. LAYOUT
 * is the grey of the look and feel's component outlines. Borders are stateless, so every
 * component may share the same instance.
 */
public interface Borders {
	public static final Border B_EMPTY = BorderFactory.createEmptyBorder();
	public static final Border B_EMPTY_LEFT_RIGHT_5 = BorderFactory.createEmptyBorder(0, 5, 0, 5);

	public static final Border B_LINE_BLACK_1 = BorderFactory.createMatteBorder(1, 1, 1, 1, Color.BLACK);
	public static final Border B_LEFT_RIGHT_BLACK_1 = BorderFactory.createMatteBorder(0, 1, 0, 1, Color.BLACK);
	public static final Border B_LEFT_BOTTOM_RIGHT_BLACK_1 = BorderFactory.createMatteBorder(0, 1, 1, 1, Color.BLACK);

	public static final Border B_LINE_LAYOUT_1 = layoutBorder(1, 1, 1, 1);
	public static final Border B_TOP_LAYOUT_1 = layoutBorder(1, 0, 0, 0);
	public static final Border B_BOTTOM_LAYOUT_1 = layoutBorder(0, 0, 1, 0);
	public static final Border B_TOP_BOTTOM_LAYOUT_1 = layoutBorder(1, 0, 1, 0);
	public static final Border B_LEFT_RIGHT_LAYOUT_1 = layoutBorder(0, 1, 0, 1);
	public static final Border B_LEFT_BOTTOM_RIGHT_LAYOUT_1 = layoutBorder(0, 1, 1, 1);

	/**
	 * Creates a line border in the layout colour with the given widths, in the java.awt.Insets
	 * order of top, left, bottom, right.
	 */
	private static Border layoutBorder(final int top, final int left, final int bottom, final int right) {
		return BorderFactory.createMatteBorder(top, left, bottom, right, new Color(194, 194, 194));
	}

	/**
	 * Paints gradients along the chosen edges of a rectangle, each fading from the edge towards
	 * the centre of the rectangle.
	 *
	 * @param g the graphics to paint on; its paint is restored afterwards
	 * @param x the left edge of the rectangle
	 * @param y the top edge of the rectangle
	 * @param width the width of the rectangle
	 * @param height the height of the rectangle
	 * @param thickness how far the gradient reaches from the edge, in pixels
	 * @param colors the colours of the gradient; the colour at fraction 0.0 lies on the edge
	 * @param fractions the positions of the colours, from 0.0 to 1.0, as for LinearGradientPaint
	 * @param sides which edges to paint, in the order top, left, bottom, right
	 */
	public static void drawFadingBorderInside(final Graphics2D g, final int x, final int y, final int width, final int height,
			final int thickness, final Color[] colors, final float[] fractions, final boolean[] sides) {
		final Paint paint = g.getPaint();
		if (sides[0]) fade(g, x, y, width, thickness, x, y, x, y + thickness, colors, fractions);
		if (sides[1]) fade(g, x, y, thickness, height, x, y, x + thickness, y, colors, fractions);
		if (sides[2]) fade(g, x, y + height - thickness, width, thickness, x, y + height, x, y + height - thickness, colors, fractions);
		if (sides[3]) fade(g, x + width - thickness, y, thickness, height, x + width, y, x + width - thickness, y, colors, fractions);
		g.setPaint(paint);
	}

	/**
	 * Paints gradients along the chosen edges of a rectangle, each fading from the edge away from
	 * the rectangle. The parameters are those of drawFadingBorderInside.
	 */
	public static void drawFadingBorderOutside(final Graphics2D g, final int x, final int y, final int width, final int height,
			final int thickness, final Color[] colors, final float[] fractions, final boolean[] sides) {
		final Paint paint = g.getPaint();
		if (sides[0]) fade(g, x, y - thickness, width, thickness, x, y, x, y - thickness, colors, fractions);
		if (sides[1]) fade(g, x - thickness, y, thickness, height, x, y, x - thickness, y, colors, fractions);
		if (sides[2]) fade(g, x, y + height, width, thickness, x, y + height, x, y + height + thickness, colors, fractions);
		if (sides[3]) fade(g, x + width, y, thickness, height, x + width, y, x + width + thickness, y, colors, fractions);
		g.setPaint(paint);
	}

	/**
	 * Fills a rectangle with a gradient running from the start point (fraction 0.0) to the end
	 * point (fraction 1.0).
	 */
	private static void fade(final Graphics2D g, final int x, final int y, final int width, final int height,
			final int startX, final int startY, final int endX, final int endY, final Color[] colors, final float[] fractions) {
		g.setPaint(new LinearGradientPaint(startX, startY, endX, endY, fractions, colors));
		g.fillRect(x, y, width, height);
	}
}

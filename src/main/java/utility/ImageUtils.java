package utility;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

/**
 * Helpers for images.
 */
public final class ImageUtils {

	private ImageUtils() {}

	/**
	 * Scales an image and keeps its ratio of width to height.
	 *
	 * @param image the image to scale
	 * @param width the width of the result, or -1 to derive it from the height
	 * @param height the height of the result, or -1 to derive it from the width
	 * @return the scaled image; if both sides are given, the largest that fits inside them
	 */
	public static final BufferedImage scaleWithRespectToRatio(final BufferedImage image, final int width, final int height) {
		final double ratio = (double) image.getWidth() / image.getHeight();
		int w = width, h = height;
		if (w == -1) {
			w = (int) Math.round(h * ratio);
		} else if (h == -1 || w < h * ratio) {
			h = (int) Math.round(w / ratio);
		} else {
			w = (int) Math.round(h * ratio);
		}

		final BufferedImage scaled = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		final Graphics2D g = scaled.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
		g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		g.drawImage(image, 0, 0, w, h, null);
		g.dispose();
		return scaled;
	}

	/**
	 * Converts an image into a BufferedImage; a BufferedImage is returned as it is.
	 *
	 * @param image a fully loaded image
	 * @return the image as a BufferedImage
	 */
	public static final BufferedImage imageToBufferedImage(final Image image) {
		if (image instanceof BufferedImage) return (BufferedImage) image;

		final BufferedImage buffered = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_ARGB);
		final Graphics2D g = buffered.createGraphics();
		g.drawImage(image, 0, 0, null);
		g.dispose();
		return buffered;
	}

	/**
	 * Turns an image into black and white by its brightness.
	 *
	 * @param image the image to convert
	 * @param threshold the brightness from 0 to 255 at and above which a pixel becomes white
	 * @return a new grey-scale image holding only black and white pixels
	 */
	public static final BufferedImage binarize(final BufferedImage image, final int threshold) {
		final BufferedImage result = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_BYTE_GRAY);
		for (int y = 0; y < image.getHeight(); y++) {
			for (int x = 0; x < image.getWidth(); x++) {
				final int rgb = image.getRGB(x, y);
				// luminance weights of ITU-R BT.601
				final double brightness = 0.299 * (rgb >> 16 & 0xFF) + 0.587 * (rgb >> 8 & 0xFF) + 0.114 * (rgb & 0xFF);
				result.getRaster().setSample(x, y, 0, brightness >= threshold ? 255 : 0);
			}
		}
		return result;
	}
}

package icons;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

/**
 * Loads images from the class path. A path is resolved with <code>anchor.getResource(path)</code>,
 * so a relative path names a resource in the anchor's package. A missing or unreadable resource
 * throws an unchecked exception.
 */
public final class IconLoader {

	private IconLoader() {}

	/**
	 * Loads an icon scaled to the given size.
	 *
	 * @param path the resource path, relative to the anchor's package
	 * @param width the width of the icon
	 * @param height the height of the icon
	 * @param anchor the class whose getResource resolves the path
	 * @return the scaled icon
	 */
	public static final ImageIcon loadIcon(final String path, final int width, final int height, final Class<?> anchor) {
		return new ImageIcon(loadImageWithoutScaling(path, width, height, anchor).getScaledInstance(width, height, Image.SCALE_SMOOTH));
	}

	/**
	 * Loads an icon at the size of its file. The parameters are those of loadImageWithoutScaling.
	 */
	public static final ImageIcon loadIconWithoutScaling(final String path, final int width, final int height, final Class<?> anchor) {
		return new ImageIcon(loadImageWithoutScaling(path, width, height, anchor));
	}

	/**
	 * Loads an image at the size of its file.
	 *
	 * @param path the resource path, relative to the anchor's package
	 * @param width the width the image is expected to have; the file's size is kept
	 * @param height the height the image is expected to have; the file's size is kept
	 * @param anchor the class whose getResource resolves the path
	 * @return the image
	 * @throws IllegalArgumentException if the resource does not exist
	 * @throws UncheckedIOException if the resource cannot be read
	 */
	public static final BufferedImage loadImageWithoutScaling(final String path, final int width, final int height, final Class<?> anchor) {
		try {
			return ImageIO.read(anchor.getResource(path));
		} catch (final IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}

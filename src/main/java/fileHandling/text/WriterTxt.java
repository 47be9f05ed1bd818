package fileHandling.text;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;

/**
 * Writes lines to a text file as UTF-8, creating missing parent folders.
 */
public final class WriterTxt {

	/** Path of the file to write. */
	private final String path;

	/**
	 * Creates the writer.
	 *
	 * @param path the path of the file to write
	 */
	public WriterTxt(final String path) {
		this.path = path;
	}

	/**
	 * Writes the lines, each followed by a line separator.
	 *
	 * @param lines the lines to write
	 * @param append true to add the lines to the end of the file, false to replace its content
	 * @throws IOException if a folder or the file cannot be written
	 */
	public final void write(final String[] lines, final boolean append) throws IOException {
		final Path file = Paths.get(path);
		final Path parent = file.toAbsolutePath().getParent();
		if (parent != null) Files.createDirectories(parent);

		if (append) {
			Files.write(file, Arrays.asList(lines), StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		} else {
			Files.write(file, Arrays.asList(lines), StandardCharsets.UTF_8);
		}
	}
}

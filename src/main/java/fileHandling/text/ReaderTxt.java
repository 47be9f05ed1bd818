package fileHandling.text;

import exceptions.FileNotFoundException;
import exceptions.MyException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads text files of <code>name=value</code> lines and <code>&lt;name&gt;</code> …
 * <code>&lt;/name&gt;</code> blocks into nodes. White space around the tokens and blank lines are
 * ignored; blocks may be nested.
 */
public final class ReaderTxt {

	/** Path of the file to read; may be null when only parseElements is used. */
	private final String path;

	/**
	 * Creates the reader.
	 *
	 * @param path the path of the file to read
	 */
	public ReaderTxt(final String path) {
		this.path = path;
	}

	/**
	 * Reads the file as UTF-8 and parses its lines.
	 *
	 * @return the top-level nodes of the file, in file order
	 * @throws FileNotFoundException if the file does not exist
	 * @throws MyException if the content is not well formed
	 * @throws IOException if the file cannot be read
	 */
	public final ArrayList<Node> getFileContentsFromFile() throws MyException, IOException {
		final List<String> lines;
		try {
			lines = Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8);
		} catch (final NoSuchFileException e) {
			throw new FileNotFoundException(path);
		}
		return parseElements(lines.toArray(new String[lines.size()]));
	}

	/**
	 * Parses lines into nodes.
	 *
	 * @param lines the lines to parse
	 * @return the top-level nodes, in line order
	 * @throws MyException if a block is not closed, a closing line has no matching opening line,
	 *         or a line is neither a block line nor a <code>name=value</code> line
	 */
	public final ArrayList<Node> parseElements(final String[] lines) throws MyException {
		final ArrayList<Node> nodes = new ArrayList<Node>();
		// the innermost open block is on top
		final ArrayDeque<Node> open = new ArrayDeque<Node>();

		for (final String rawLine : lines) {
			final String line = rawLine.strip();
			if (line.isEmpty()) continue;

			final ArrayList<Node> target = open.isEmpty() ? nodes : open.peek().getSubnodes();

			if (line.startsWith("</") && line.endsWith(">")) {
				final String name = line.substring(2, line.length() - 1).strip();
				if (open.isEmpty() || !open.peek().getName().equals(name)) {
					throw new MyException("Closing line without an open block: " + line);
				}
				open.pop();
			} else if (line.startsWith("<") && line.endsWith(">")) {
				final Node block = new Node(line.substring(1, line.length() - 1).strip(), null);
				target.add(block);
				open.push(block);
			} else {
				final int equals = line.indexOf('=');
				if (equals < 0) {
					throw new MyException("Unreadable line: " + line);
				}
				target.add(new Node(line.substring(0, equals).strip(), line.substring(equals + 1).strip()));
			}
		}

		if (!open.isEmpty()) {
			throw new MyException("Block not closed: " + open.peek().getName());
		}
		return nodes;
	}
}

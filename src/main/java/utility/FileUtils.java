package utility;

/**
 * Builds the lines of the text files that fileHandling.text.ReaderTxt reads.
 */
public final class FileUtils {

	private FileUtils() {}

	/**
	 * @return the line <code>name=value</code>
	 */
	public static final String line(final String name, final int value) {
		return name + "=" + value;
	}

	/**
	 * @return the line <code>name=value</code> behind one tab, for use inside a block
	 */
	public static final String lineIndent1(final String name, final int value) {
		return "\t" + name + "=" + value;
	}

	/**
	 * @return the line <code>name=value</code> behind one tab, for use inside a block
	 */
	public static final String lineIndent1(final String name, final float value) {
		return "\t" + name + "=" + value;
	}

	/**
	 * @return the line <code>name=value</code> behind one tab, for use inside a block
	 */
	public static final String lineIndent1(final String name, final boolean value) {
		return "\t" + name + "=" + value;
	}

	/**
	 * @return the line <code>name=value</code> behind one tab, for use inside a block
	 */
	public static final String lineIndent1(final String name, final String value) {
		return "\t" + name + "=" + value;
	}

	/**
	 * @return the line <code>&lt;name&gt;</code> that opens a block
	 */
	public static final String lineOpen(final String name) {
		return "<" + name + ">";
	}

	/**
	 * @return the line <code>&lt;/name&gt;</code> that closes a block
	 */
	public static final String lineClose(final String name) {
		return "</" + name + ">";
	}
}

package exceptions;

/**
 * Thrown when a file to be read does not exist.
 */
public class FileNotFoundException extends MyException {

	private static final long serialVersionUID = 7630248815467302941L;

	/**
	 * Creates the exception.
	 *
	 * @param path the path of the missing file
	 */
	public FileNotFoundException(final String path) {
		super("File not found: " + path);
	}
}

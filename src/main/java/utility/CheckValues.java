package utility;

import exceptions.MyException;

/**
 * Checks and converts values read from text files.
 */
public final class CheckValues {

	private CheckValues() {}

	/**
	 * Converts "true" or "false" to a boolean.
	 *
	 * @param name the name of the value, for the message of the exception
	 * @param value the text to convert
	 * @return the boolean the text names
	 * @throws MyException if the text is neither "true" nor "false"
	 */
	public static final boolean checkBoolean(final String name, final String value) throws MyException {
		switch (value) {
		case "true":
			return true;
		case "false":
			return false;
		default:
			throw new MyException("The value of " + name + " is not a boolean: " + value);
		}
	}
}

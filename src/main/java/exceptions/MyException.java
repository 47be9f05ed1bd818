package exceptions;

/**
 * Base of the checked exceptions of the program; its message is meant to be shown to the user.
 */
public class MyException extends Exception {

	private static final long serialVersionUID = 4216873120917364158L;

	/**
	 * Creates the exception without a message.
	 */
	public MyException() {
		super();
	}

	/**
	 * Creates the exception.
	 *
	 * @param message the description of the problem
	 */
	public MyException(final String message) {
		super(message);
	}
}

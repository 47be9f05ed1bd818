package exceptions;

/**
 * Thrown when expected data is missing or incomplete.
 */
public class EmptyException extends MyException {

	private static final long serialVersionUID = -2951684032715930372L;
}

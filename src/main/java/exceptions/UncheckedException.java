package exceptions;

/**
 * Thrown where the program reaches a state that its data should never allow, such as an
 * impossible value in a switch.
 */
public class UncheckedException extends RuntimeException {

	private static final long serialVersionUID = -5517209432868126043L;
}

package fileHandling;

/**
 * A display of the progress of a long task.
 */
public interface ProgressDisplay {

	/**
	 * Returns the display to its state before the task; does nothing unless overridden.
	 */
	default void reset() {}
}

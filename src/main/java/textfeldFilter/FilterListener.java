package textfeldFilter;

/**
 * Listener that is told when a filter rejects an edit.
 */
public interface FilterListener {

	/**
	 * Called after an edit has been rejected.
	 *
	 * @param event the event of the rejection
	 */
	void inputBlocked(FilterEvent event);
}

package textfeldFilter;

import java.util.EventObject;

/**
 * Event of a filter that rejected an edit.
 */
public class FilterEvent extends EventObject {

	private static final long serialVersionUID = -1794436905382510677L;

	/**
	 * Creates the event.
	 *
	 * @param source the filter that rejected the edit
	 */
	public FilterEvent(final Object source) {
		super(source);
	}
}

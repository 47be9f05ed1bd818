package textfeldFilter;

import java.util.ArrayList;

/**
 * Filter that accepts a text only if every one of its filters accepts it, and tells its
 * listeners about every rejected edit.
 */
public final class CompositeFilter extends AbstractFilter {

	private final AbstractFilter[] filters;
	private final ArrayList<FilterListener> listeners = new ArrayList<FilterListener>();

	/**
	 * Creates the filter.
	 *
	 * @param filters the filters that must all accept a text
	 */
	public CompositeFilter(final AbstractFilter... filters) {
		this.filters = filters;
	}

	/**
	 * Adds a listener that is told about every rejected edit.
	 *
	 * @param listener the listener to add
	 */
	public final void addFilterListener(final FilterListener listener) {
		listeners.add(listener);
	}

	@Override
	protected final boolean accept(final String text) {
		for (final AbstractFilter filter : filters) {
			if (!filter.accept(text)) {
				final FilterEvent event = new FilterEvent(this);
				for (final FilterListener listener : listeners) {
					listener.inputBlocked(event);
				}
				return false;
			}
		}
		return true;
	}
}

package textfeldFilter;

/**
 * Filter that accepts texts up to a maximum length.
 */
public final class LimitFilter extends AbstractFilter {

	private final int maxLength;

	/**
	 * Creates the filter.
	 *
	 * @param maxLength the greatest number of characters accepted
	 */
	public LimitFilter(final int maxLength) {
		this.maxLength = maxLength;
	}

	@Override
	protected final boolean accept(final String text) {
		return text.length() <= maxLength;
	}
}

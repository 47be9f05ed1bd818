package textfeldFilter;

/**
 * Filter that accepts an empty text or an unsigned decimal number that is a finite float, as
 * PositiveDoubleFilter does for doubles.
 */
public final class PositiveFloatFilter extends AbstractFilter {

	@Override
	protected final boolean accept(final String text) {
		return text.isEmpty() || text.matches(PositiveDoubleFilter.NUMBER) && Float.isFinite(Float.parseFloat(text));
	}
}

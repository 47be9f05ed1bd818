package textfeldFilter;

/**
 * Filter that accepts an empty text or an unsigned decimal number that is a finite double, so no
 * negative value can be entered. Texts typed on the way to such a number, like "12." or ".5", are
 * accepted; a lone "." is not.
 */
public final class PositiveDoubleFilter extends AbstractFilter {

	/** Digits with at most one decimal point, and at least one digit. */
	static final String NUMBER = "\\d+\\.?\\d*|\\.\\d+";

	@Override
	protected final boolean accept(final String text) {
		return text.isEmpty() || text.matches(NUMBER) && Double.isFinite(Double.parseDouble(text));
	}
}

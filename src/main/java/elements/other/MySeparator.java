/*
 * A JSeparator whose orientation must be given when it is created.
 */
package elements.other;

import javax.swing.JSeparator;

/**
 * The library's separator.
 */
public class MySeparator extends JSeparator {

	private static final long	serialVersionUID	= 1L;

	public MySeparator(final int orientation) {
		super(orientation);
	}
}

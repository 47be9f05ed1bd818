/*
 * Last substat value field; it tabs forward by wrapping to the mainstat field, and back to substat
 * 3, closing the cycle.
 */
package optimizer.application.gear.input.manual;

import elements.IFocusableComponent;

import inputHandling.TabHandler;

final class FieldSubstat4
									extends
										FieldAbstract
									implements
										ComponentSearch,
										TabHandler
{

	FieldSubstat4() {
		super("Substat4");
	}

	@Override
	public final IFocusableComponent tabForward() {
		return getManualPanel(this).mainstatField;
	}

	@Override
	public final IFocusableComponent tabPrevious() {
		return getManualPanel(this).substat3Field;
	}
}

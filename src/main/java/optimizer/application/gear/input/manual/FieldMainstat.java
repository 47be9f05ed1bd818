/*
 * Mainstat value field; within the stat fields it tabs forward to substat 1 and back to substat 4,
 * closing the cycle.
 */
package optimizer.application.gear.input.manual;

import elements.IFocusableComponent;

import inputHandling.TabHandler;

final class FieldMainstat
										extends
											FieldAbstract
										implements
											ComponentSearch,
											TabHandler
{

	FieldMainstat() {
		super("Mainstat");
	}

	@Override
	public final IFocusableComponent tabForward() {
		return getManualPanel(this).substat1Field;
	}

	@Override
	public final IFocusableComponent tabPrevious() {
		return getManualPanel(this).substat4Field;
	}
}

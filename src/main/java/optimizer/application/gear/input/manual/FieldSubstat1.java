/*
 * First substat value field, after the mainstat field in the tab cycle; it tabs forward to substat
 * 2 and back to the mainstat field.
 */
package optimizer.application.gear.input.manual;

import elements.IFocusableComponent;

import inputHandling.TabHandler;

final class FieldSubstat1
									extends
										FieldAbstract
									implements
										ComponentSearch,
										TabHandler
{

	FieldSubstat1() {
		super("Substat1");
	}

	@Override
	public final IFocusableComponent tabForward() {
		return getManualPanel(this).substat2Field;
	}

	@Override
	public final IFocusableComponent tabPrevious() {
		return getManualPanel(this).mainstatField;
	}
}

/*
 * Second substat value field in the tab cycle; it tabs forward to substat 3 and back to substat 1,
 * between its neighbours.
 */
package optimizer.application.gear.input.manual;

import elements.IFocusableComponent;

import inputHandling.TabHandler;

final class FieldSubstat2
									extends
										FieldAbstract
									implements
										ComponentSearch,
										TabHandler
{

	FieldSubstat2() {
		super("Substat2");
	}

	@Override
	public final IFocusableComponent tabForward() {
		return getManualPanel(this).substat3Field;
	}

	@Override
	public final IFocusableComponent tabPrevious() {
		return getManualPanel(this).substat1Field;
	}
}

/*
 * Third substat value field in the tab cycle; it tabs forward to substat 4 and back to substat 2,
 * between its neighbours.
 */
package optimizer.application.gear.input.manual;

import elements.IFocusableComponent;

import inputHandling.TabHandler;

final class FieldSubstat3
									extends
										FieldAbstract
									implements
										ComponentSearch,
										TabHandler
{

	FieldSubstat3() {
		super("Substat3");
	}

	@Override
	public final IFocusableComponent tabForward() {
		return getManualPanel(this).substat4Field;
	}

	@Override
	public final IFocusableComponent tabPrevious() {
		return getManualPanel(this).substat2Field;
	}
}

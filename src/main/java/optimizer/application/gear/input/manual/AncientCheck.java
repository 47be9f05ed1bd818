/*
 * Checkbox labelled Ancient that sits in the manual panel's tab order: backward from the variant
 * check, forward from the fourth substat attribute box.
 */
package optimizer.application.gear.input.manual;

import elements.IFocusableComponent;
import elements.buttons.MyCheckBox;

import inputHandling.TabHandler;

import interfaces.Dimensions;

final class AncientCheck
							extends
								MyCheckBox
							implements
								ComponentSearch,
								Dimensions,
								TabHandler
{

	private static final long	serialVersionUID	= 3373244467340666500L;

	AncientCheck() {

		super("Ancient");
		setPreferredSize(D_120_25);
	}

	@Override
	public final IFocusableComponent tabForward() {
		return getManualPanel(this).variantCheck;
	}

	@Override
	public final IFocusableComponent tabPrevious() {
		return getManualPanel(this).substat4Type;
	}
}

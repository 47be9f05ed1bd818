/*
 * Bangle type button; being neither weapon nor breast, it selects the right set table.
 */
package optimizer.application.gear.input.manual;

import optimizer.data.IconConstants;

final class TypeButtonBangle extends TypeButton implements IconConstants {
    TypeButtonBangle() {
        super(GEAR_TYPE_BANGLE);
    }

}

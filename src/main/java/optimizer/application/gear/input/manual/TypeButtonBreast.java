/*
 * Breast type button; together with weapon, it selects the left set table.
 */
package optimizer.application.gear.input.manual;

import optimizer.data.IconConstants;

final class TypeButtonBreast extends TypeButton implements IconConstants {
    TypeButtonBreast() {
        super(GEAR_TYPE_BREAST);
    }
}

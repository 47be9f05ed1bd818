/*
 * Amulet type button; being neither weapon nor breast, it selects the right set table.
 */
package optimizer.application.gear.input.manual;

import optimizer.data.IconConstants;

final class TypeButtonAmulet extends TypeButton implements IconConstants {
    TypeButtonAmulet() {
        super(GEAR_TYPE_AMULET);
    }
}

/*
 * Ring type button; being neither weapon nor breast, it selects the right set table.
 */
package optimizer.application.gear.input.manual;

import optimizer.data.IconConstants;

@SuppressWarnings("serial")
final class TypeButtonRing extends TypeButton implements IconConstants {
    TypeButtonRing() {
        super(GEAR_TYPE_RING);
    }
}

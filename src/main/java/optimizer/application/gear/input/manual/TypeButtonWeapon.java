/*
 * Weapon type button; together with breast, it selects the left set table, the one with icons.
 */
package optimizer.application.gear.input.manual;

import optimizer.data.IconConstants;

@SuppressWarnings("serial")
final class TypeButtonWeapon extends TypeButton implements IconConstants {
    TypeButtonWeapon() {
        super(GEAR_TYPE_WEAPON);
    }
}

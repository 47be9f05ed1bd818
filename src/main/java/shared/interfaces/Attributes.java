/*
 * Defines a shared attribute index space from 0 to 15. ATTRIBUTE_NAMES gives the display label for
 * each index, and isDecimal marks which indices hold fractional values.
 */
package shared.interfaces;

public interface Attributes {
    public static final int ATTRIBUTE_AMOUNT = 16;
    public static final int ATTRIBUTE_OPTIMIZE_AMOUNT = 8;

    public static final int ATTRIBUTE_HP = 0;
    public static final int ATTRIBUTE_ATK = 1;
    public static final int ATTRIBUTE_DEF = 2;
    public static final int ATTRIBUTE_ATK_SPEED = 3;
    public static final int ATTRIBUTE_CRIT_RATE = 4;
    public static final int ATTRIBUTE_CRIT_DMG = 5;
    public static final int ATTRIBUTE_HEALING_EFFECT = 6;
    public static final int ATTRIBUTE_RAGE_REGEN = 7;
    public static final int ATTRIBUTE_COST = 8;
    public static final int ATTRIBUTE_BLOCK = 9;
    public static final int ATTRIBUTE_REVIVAL_TIME = 10;
    public static final int ATTRIBUTE_ATK_INTERVAL = 11;
    public static final int ATTRIBUTE_M_RES = 12;
    public static final int ATTRIBUTE_RAGE_REGEN_AUTO = 13;
    public static final int ATTRIBUTE_RAGE_REGEN_ATTACK = 14;
    public static final int ATTRIBUTE_RAGE_REGEN_HIT = 15;

    /**
     * ATTRIBUTE_MIN and ATTRIBUTE_MAX are inclusive, so a loop from MIN to MAX visits the same
     * sixteen indices as a loop that stops below ATTRIBUTE_AMOUNT.
     */
    public static final int ATTRIBUTE_MIN = 0;
    public static final int ATTRIBUTE_MAX = 15;

    public static final String[] ATTRIBUTE_NAMES = {"HP", "ATK", "DEF", "ATK Speed", "Crit. Rate", "Crit. DMG", "Healing Effect", "Rage Regen.", "Cost", "Block", "Revival Time", "ATK Interval", "M. Res.", "Rage Regen. (auto)", "Rage Regen. (attack)", "Rage Regen. (hit)"};

    // DECIMALS
    // - Hero: 4, 5, 6, 7
    // - Gear: 4, 5, 7

    public static boolean isDecimal(final int attribute) {
        // Returns true only for indices 4 to 7. GearAttributes has its own isDecimal that leaves
        // out healing effect, and static interface methods are not inherited, so the interface
        // name chosen at the call site decides which rule applies.
        return attribute == ATTRIBUTE_CRIT_RATE || attribute == ATTRIBUTE_CRIT_DMG || attribute == ATTRIBUTE_HEALING_EFFECT || attribute == ATTRIBUTE_RAGE_REGEN;
    }
}

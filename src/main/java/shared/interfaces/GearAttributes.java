/*
 * Gives gear its own attribute index space from 0 to 10. The first eight indices line up with
 * Attributes, and HP %, ATK % and DEF % are added after them. The name table and the four static
 * helpers are all keyed by these indices, so a caller checks or formats a gear value by passing
 * the same index to each.
 */
package shared.interfaces;

public interface GearAttributes extends Attributes {
    // PERCENT (%)
    // - Crit Rate, Crit DMG, HP%, DEF%, ATK%

    // DECIMALS
    // - Crit Rate, Crit DMG, Rage Regen

    // RESTRICTIONS (ABSOLUTE MAX AND MIN VALUES)
    // - HP: Min. 0; Max. 3,025
    // - ATK: Min. 0; Max. 660
    // - DEF: Min. 0; Max. 357
    // - ATK Speed: Min. 0; Max. 110
    // - Crit Rate: Min. 0; Max. 33
    // - Crit DMG: Min. 0; Max. 44
    // - Healing Effect: Min. 0; Max. 33
    // - Rage Regen: Min. 0; Max. 33
    // - HP %: Min. 0; Max. 33
    // - DEF %: Min. 0; Max. 33
    // - ATK %: Min. 0; Max. 33

    public static final int GEAR_ATTRIBUTE_HP = 0;
    public static final int GEAR_ATTRIBUTE_ATK= 1;
    public static final int GEAR_ATTRIBUTE_DEF = 2;
    public static final int GEAR_ATTRIBUTE_ATK_SPEED = 3;
    public static final int GEAR_ATTRIBUTE_CRIT_RATE = 4;
    public static final int GEAR_ATTRIBUTE_CRIT_DMG = 5;
    public static final int GEAR_ATTRIBUTE_HEALING_EFFECT = 6;
    public static final int GEAR_ATTRIBUTE_RAGE_REGEN = 7;
    public static final int GEAR_ATTRIBUTE_HP_PERCENT = 8;
    public static final int GEAR_ATTRIBUTE_ATK_PERCENT = 9;
    public static final int GEAR_ATTRIBUTE_DEF_PERCENT = 10;

    public static final int GEAR_ATTRIBUTE_MIN = 0;
    public static final int GEAR_ATTRIBUTE_MAX = 10;

    /**
     * Entries 0 to 7 come from Attributes.ATTRIBUTE_NAMES because those indices match. Entries 8
     * to 10 are labels used only for gear, because index 8 in Attributes means Cost.
     */
    public static final String[] GEAR_ATTRIBUTE_NAMES = {
            Attributes.ATTRIBUTE_NAMES[Attributes.ATTRIBUTE_HP],
            Attributes.ATTRIBUTE_NAMES[Attributes.ATTRIBUTE_ATK],
            Attributes.ATTRIBUTE_NAMES[Attributes.ATTRIBUTE_DEF],
            Attributes.ATTRIBUTE_NAMES[Attributes.ATTRIBUTE_ATK_SPEED],
            Attributes.ATTRIBUTE_NAMES[Attributes.ATTRIBUTE_CRIT_RATE],
            Attributes.ATTRIBUTE_NAMES[Attributes.ATTRIBUTE_CRIT_DMG],
            Attributes.ATTRIBUTE_NAMES[Attributes.ATTRIBUTE_HEALING_EFFECT],
            Attributes.ATTRIBUTE_NAMES[Attributes.ATTRIBUTE_RAGE_REGEN],
            "HP %",
            "ATK %",
            "DEF %"
    };

    /**
     * Returns the absolute upper bound for a gear attribute as a float; for example,
     * getMax(GEAR_ATTRIBUTE_DEF) gives 357.0. Any index outside 0 to 10 falls to the default and
     * yields -1.
     */
    public static float getMax(final int attribute) {
        return switch(attribute) {
            case GEAR_ATTRIBUTE_HP -> 3025;
            case GEAR_ATTRIBUTE_ATK -> 660;
            case GEAR_ATTRIBUTE_DEF -> 357;
            case GEAR_ATTRIBUTE_ATK_SPEED -> 110;
            case GEAR_ATTRIBUTE_CRIT_RATE -> 33;
            case GEAR_ATTRIBUTE_CRIT_DMG -> 44;
            case GEAR_ATTRIBUTE_HEALING_EFFECT -> 33;
            case GEAR_ATTRIBUTE_RAGE_REGEN -> 33;
            case GEAR_ATTRIBUTE_HP_PERCENT -> 33;
            case GEAR_ATTRIBUTE_DEF_PERCENT -> 33;
            case GEAR_ATTRIBUTE_ATK_PERCENT -> 33;
            default -> -1;
        };
    }

    /**
     * Ignores its argument, so every gear attribute shares the lower bound 0.
     */
    public static float getMin(final int attribute) {
        return 0.0f;
    }

    /**
     * Returns true for crit rate, crit DMG and the three percent attributes 8 to 10. ATK Speed,
     * healing effect and rage regen are not treated as percentages here.
     */
    public static boolean isPercentage(final int attribute) {
        return attribute == GEAR_ATTRIBUTE_CRIT_RATE || attribute == GEAR_ATTRIBUTE_CRIT_DMG || attribute == GEAR_ATTRIBUTE_HP_PERCENT || attribute == GEAR_ATTRIBUTE_DEF_PERCENT || attribute == GEAR_ATTRIBUTE_ATK_PERCENT;
    }

    /**
     * Unlike Attributes.isDecimal, this leaves out healing effect, so the same index 6 is decimal
     * under one interface and not under the other. Each version is reached through its own
     * interface name.
     */
    public static boolean isDecimal(final int attribute) {
        return attribute == GEAR_ATTRIBUTE_CRIT_RATE || attribute == GEAR_ATTRIBUTE_CRIT_DMG || attribute == GEAR_ATTRIBUTE_RAGE_REGEN;
    }
}

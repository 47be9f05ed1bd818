/*
 * Orders hero stats in an index space of its own, 0 to 13, with HERO_ATTRIBUTES as the parallel
 * label array. The order differs from Attributes, where M. Res. is 12 rather than 3, so indices
 * from the two interfaces are not interchangeable.
 */
package shared.interfaces;

public interface HeroAttributes {
    /**
     * HeroConstants also declares HERO_AMOUNT, so a class implementing both interfaces must
     * qualify the name.
     */
    public final static int HERO_AMOUNT = 14;

    public final static int HERO_HP = 0;
    public final static int HERO_ATK = 1;
    public final static int HERO_DEF = 2;
    public final static int HERO_MRES = 3;
    public final static int HERO_COST = 4;
    public final static int HERO_BLOCK = 5;
    public final static int HERO_REVIVAL_TIME = 6;
    public final static int HERO_ATK_INTERVAL = 7;
    
    public final static int HERO_ATK_SPEED = 8;
    public final static int HERO_CRIT_RATE = 9;
    public final static int HERO_CRIT_DMG = 10;
    public final static int HERO_HEALING_EFFECT = 11;
    public final static int HERO_RAGE_REGEN = 12;

    public final static int HERO_RAGE_REGEN_AUTO = 13;

    public final static String[] HERO_ATTRIBUTES = {"HP", "ATK", "DEF", "M. RES", "Cost", "Block", "Revival Time", "ATK Interval", "ATK Speed", "Crit Rate", "Crit DMG", "Healing Effect", "Rage Regen", "Rage Regen (auto)"};
}

package shared.interfaces;

public interface GearExclusive {
    public static final int GEAR_EXCLUSIVE_AMOUNT = 2;
    
    /**
     * Because -1 lies outside the index range, it must be checked before any GEAR_EXCLUSIVE_NAMES
     * lookup.
     */
    public static final int GEAR_EXCLUSIVE_NONE = -1; // (Not a gear exclusive type, but used as a constant to indicate no exclusivity)

    public static final int GEAR_EXCLUSIVE_FACTION = 0;
    public static final int GEAR_EXCLUSIVE_HERO = 1;

    public static final String[] GEAR_EXCLUSIVE_NAMES = {"Faction", "Hero"};
   
}

/*
 * Numbers the four gear qualities 0 to 3; GEAR_QUALITY_NAMES, indexed by those numbers, gives each
 * label.
 */
package shared.interfaces;

public interface GearQuality {
    public static final int GEAR_QUALITY_RARE = 0;
    public static final int GEAR_QUALITY_EPIC = 1;
    public static final int GEAR_QUALITY_LEGENDARY = 2;
    public static final int GEAR_QUALITY_MYTHIC = 3;

    public static final String[] GEAR_QUALITY_NAMES = {"Rare", "Epic", "Legendary", "Mythic"};
}

/*
 * Numbers the nine gear variants 0 to 8; VARIANT_NAMES gives each label by index.
 */
package shared.interfaces;

public interface GearVariants {
    public static final int VARIANT_AMOUNT = 9;

    /**
     * VARIANT_NONE is -1, which falls outside the name array. A caller must test for it before
     * indexing VARIANT_NAMES, or the lookup throws ArrayIndexOutOfBoundsException.
     */
    public static final int VARIANT_NONE = -1; // (Not a gear variant type, but used as a constant to indicate no variant)

    public static final int VARIANT_BENEDICTION = 0;
    public static final int VARIANT_BULWARK = 1;
    public static final int VARIANT_LANGUID_CURSE = 2;
    public static final int VARIANT_FORTITUDE = 3;
    public static final int VARIANT_BLOODTHIRST = 4;
    public static final int VARIANT_RAPIDITY = 5;
    public static final int VARIANT_MERCILESS = 6;
    public static final int VARIANT_AGGRESSION = 7;
    public static final int VARIANT_UNRIVALED_POWER = 8;
    
    public static final String[] VARIANT_NAMES = {"Benediciton", "Bulwark", "Languid Curse", "Fortitude", "Bloodthirst", "Rapidity", "Merciless", "Aggression", "Unrivaled Power"};
   
}

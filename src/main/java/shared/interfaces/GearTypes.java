/*
 * Numbers the five gear slot types 0 to 4, with GEAR_TYPE_NAMES indexed by them. The side is
 * encoded as a boolean, with left true and right false.
 */
package shared.interfaces;

public interface GearTypes {
    public final static boolean GEAR_TYPE_SIDE_LEFT = true;
    public final static boolean GEAR_TYPE_SIDE_RIGHT = !GEAR_TYPE_SIDE_LEFT;

    public final static int GEAR_TYPE_AMOUNT = 5; 

    public final static int GEAR_TYPE_WEAPON = 0;
    public final static int GEAR_TYPE_BREAST = 1;
    public final static int GEAR_TYPE_BANGLE = 2;
    public final static int GEAR_TYPE_AMULET = 3;
    public final static int GEAR_TYPE_RING = 4;

    public final static String[] GEAR_TYPE_NAMES = {"Weapon", "Breast", "Bangle", "Amulet", "Ring"};
}

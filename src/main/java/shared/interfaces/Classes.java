/*
 * Numbers the five hero classes 0 to 4; CLASS_NAMES, indexed by those numbers, gives each label.
 */
package shared.interfaces;

public interface Classes {
    public static final int CLASS_AMOUNT = 5;

    public static final int CLASS_DEFENDER = 0;
    public static final int CLASS_FIGHTER = 1;
    public static final int CLASS_HEALER = 2;
    public static final int CLASS_MAGE = 3;
    public static final int CLASS_MARKSMAN = 4;

    public static final String[] CLASS_NAMES = {"Defender", "Fighter", "Healer", "Mage", "Marksman"};
}

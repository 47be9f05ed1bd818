/*
 * Fields declared without modifiers in an interface are implicitly public static final.
 */
package shared.interfaces;

public interface RarityConstants {
    int RARITY_AMOUNT = 5;

    int RARITY_COMMON = 0;
    int RARITY_UNCOMMON = 1;
    int RARITY_RARE = 2;
    int RARITY_EPIC = 3;
    int RARITY_LEGENDARY = 4;
}

/*
 * Numbers the factions and maps each number to its label through FACTION_NAMES.
 */
package shared.interfaces;

public interface Factions {
    public static final int FACTION_AMOUNT = 10;

    public static final int FACTION_THE_WATCHGUARD = 0;
    public static final int FACTION_THE_NORTH_THRONE = 1;
    public static final int FACTION_THE_NIGHTMARE_COUNCIL = 2;
    public static final int FACTION_THE_CURSED_CULT = 3;
    public static final int FACTION_THE_INFERNAL_BLAST = 4;
    public static final int FACTION_THE_STAR_PIERCERS = 5;
    public static final int FACTION_THE_ESOTERIA_ORDER = 6;
    public static final int FACTION_THE_CHAOS_DOMINION = 7;
    public static final int FACTION_THE_SUPREME_ARBITERS = 8;
    public static final int FACTION_THE_UNNAMEABLE = 9;
    /**
     * FACTION_NO_FACTION equals FACTION_AMOUNT, so a loop that stops below FACTION_AMOUNT covers
     * only the ten named factions. FACTION_NAMES still has an eleventh entry, at index 10, for
     * this value.
     */
    public static final int FACTION_NO_FACTION = 10;

    public static final String[] FACTION_NAMES = {"The Watchguard", "The North Throne", "The Nightmare Council", "The Cursed Cult", "The Infernal Blast", "The Star Piercers", "The Esoteria Order", "The Chaos Dominion", "The Supreme Arbiters", "The Unnameable", "No faction"};
}

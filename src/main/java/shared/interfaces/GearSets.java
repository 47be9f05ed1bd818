/*
 * Lists gear sets in two separate index spaces, one per side, and each starts at 0. A set is
 * therefore identified only by a side flag plus an index: index 0 is Juggernaut on the left but
 * The Tempest on the right. The START and END constants mark inclusive tier ranges within a side,
 * and each side's name array is indexed by that side's constants.
 */
package shared.interfaces;

public interface GearSets {
    /**
     * The side is a boolean, with left true and right false, so a single test can choose between
     * the LEFT and RIGHT constants and name arrays.
     */
    public static final boolean GEAR_SET_SIDE_LEFT = true;
    public static final boolean GEAR_SET_SIDE_RIGHT = !GEAR_SET_SIDE_LEFT;

    public static final int GEAR_SET_LEFT_AMOUNT = 17;
    public static final int GEAR_SET_JUGGERNAUT = 0;
    public static final int GEAR_SET_VITALITY = 1;
    public static final int GEAR_SET_DEADLY_AIM = 2;
    public static final int GEAR_SET_SAVAGE_STRIKE = 3;
    public static final int GEAR_SET_WRATHFUL_ONSLAUGHT = 4;
    public static final int GEAR_SET_IRON_FORTRESS = 5;
    public static final int GEAR_SET_LIFEGIVER = 6;
    /**
     * Left tier 0 is the inclusive range 0 to 6, Juggernaut through Lifegiver.
     */
    public static final int GEAR_SET_LEFT_T0_START = GEAR_SET_JUGGERNAUT;
    public static final int GEAR_SET_LEFT_T0_END = GEAR_SET_LIFEGIVER;
    public static final int GEAR_SET_ANNIHILATING_MIGHT = 7;
    public static final int GEAR_SET_WHIRLWIND = 8;
    public static final int GEAR_SET_CALAMITY = 9;
    public static final int GEAR_SET_LIFE_FORCE = 10;
    public static final int GEAR_SET_SALVATION = 11;
    public static final int GEAR_SET_WARLORD = 12;
    /**
     * Left tier 2 starts at Warlord (12) and has no matching END constant; the next bound is
     * GEAR_SET_LEFT_T3_START at 14.
     */
    public static final int GEAR_SET_LEFT_T2_START = GEAR_SET_WARLORD;
    public static final int GEAR_SET_IMMORTAL_WARRIOR = 13;
    public static final int GEAR_SET_WICKED_VENGEANCE = 14;
    public static final int GEAR_SET_LIGHTS_GRACE = 15;
    public static final int GEAR_SET_ASTRAL_GUARDIAN = 16;
    /**
     * Left tier 3 runs from 14 to 16 inclusive, Wicked Vengeance through Astral Guardian.
     */
    public static final int GEAR_SET_LEFT_T3_START = GEAR_SET_WICKED_VENGEANCE;
    public static final int GEAR_SET_LEFT_T3_END = GEAR_SET_ASTRAL_GUARDIAN;

    /**
     * The full left range, 0 to 16, holds 17 indices. This matches GEAR_SET_LEFT_AMOUNT and the
     * length of GEAR_SET_LEFT_NAMES (7 + 5 + 5 entries).
     */
    public static final int GEAR_SET_LEFT_START = GEAR_SET_JUGGERNAUT;
    public static final int GEAR_SET_LEFT_END = GEAR_SET_ASTRAL_GUARDIAN;

    public static final String[] GEAR_SET_LEFT_NAMES = {
            "Juggernaut", "Vitality", "Deadly Aim", "Savage Strike", "Wrathful Onslaught", "Iron Fortress", "Lifegiver",
            "Annihilating Might", "Whirlwind", "Calamity", "Life Force", "Salvation",
            "Warlord", "Immortal Warrior", "Wicked Vengeance", "Light's Grace", "Astral Guardian"};

    public static final int GEAR_SET_RIGHT_AMOUNT = 27;
    public static final int GEAR_SET_THE_TEMPEST = 0;
    public static final int GEAR_SET_RAPIDITY = 1;
    public static final int GEAR_SET_TWISTED_BLADE = 2;
    public static final int GEAR_SET_OCCULT_SHIELD = 3;
    /**
     * Right tier 0 covers 0 to 3 inclusive, The Tempest through Occult Shield.
     */
    public static final int GEAR_SET_RIGHT_T0_START = GEAR_SET_THE_TEMPEST;
    public static final int GEAR_SET_RIGHT_T0_END = GEAR_SET_OCCULT_SHIELD;
    public static final int GEAR_SET_GUARDIAN = 4;
    public static final int GEAR_SET_FATALITY = 5;
    public static final int GEAR_SET_CURSE = 6;
    public static final int GEAR_SET_THE_GLACIER = 7;
    public static final int GEAR_SET_NIGHT_TERROR = 8;
    public static final int GEAR_SET_THE_STYX = 9;
    public static final int GEAR_SET_FRACTURE = 10;
    public static final int GEAR_SET_MANA_SPRING = 11;
    public static final int GEAR_SET_HAWK_EYE = 12;
    public static final int GEAR_SET_THE_DOOM = 13;
    public static final int GEAR_SET_THE_WISDOM = 14;
    public static final int GEAR_SET_THE_INSIGHT = 15;
    public static final int GEAR_SET_ASCLEPIUS = 16;
    public static final int GEAR_SET_AGELESS_WRATH = 17;
    public static final int GEAR_SET_INVIGORATION = 18;
    public static final int GEAR_SET_SOULBOUND_ARCANA = 19;
    public static final int GEAR_SET_INFERNAL_ROAR = 20;
    public static final int GEAR_SET_MORALE = 21;
    public static final int GEAR_SET_UNSHAKEN_WILL = 22;
    public static final int GEAR_SET_HELLS_LAMENT = 23;
    public static final int GEAR_SET_TEMPERED_WILL = 24;
    public static final int GEAR_SET_WINGS_OF_GRACE = 25;
    public static final int GEAR_SET_CATACLYSM = 26;
    /**
     * Right tier 3 covers 21 to 26 inclusive, Morale through Cataclysm.
     */
    public static final int GEAR_SET_RIGHT_T3_START = GEAR_SET_MORALE;
    public static final int GEAR_SET_RIGHT_T3_END = GEAR_SET_CATACLYSM;

    public static final int GEAR_SET_RIGHT_START = GEAR_SET_THE_TEMPEST;
    public static final int GEAR_SET_RIGHT_END = GEAR_SET_CATACLYSM;

    /**
     * Java allows the trailing comma after Cataclysm in an array initializer, and it adds no
     * element. The array keeps 27 entries (8 + 8 + 7 + 4), equal to GEAR_SET_RIGHT_AMOUNT.
     */
    public static final String[] GEAR_SET_RIGHT_NAMES = {
            "The Tempest", "Rapidity", "Twisted Blade", "Occult Shield", "Guardian", "Fatality", "Curse", "The Glacier",
            "Night Terror", "The Styx", "Fracture", "Mana Spring", "Hawk Eye", "The Doom", "The Wisdom", "The Insigth",
            "Asclepius", "Ageless Wrath", "Invigoration", "Soulbound Arcana", "Infernal Roar", "Morale", "Unshaken Will",
            "Hell's Lament", "Tempered Will", "Wings of Grace", "Cataclysm", };
    }

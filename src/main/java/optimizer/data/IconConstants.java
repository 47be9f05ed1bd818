package optimizer.data;

/**
 * Collection of all icon amounts and indices.
 *
 */
public interface IconConstants {

	/** Whole amount of program icons used. */
	public static final int ICON_PROGRAM_AMOUNT = 2;

	/** Program icon used as window icon. */
	public static final int ICON_PROGRAM_OPTIMIZER = 0;

	/** Icon used to visualize if a gear piece is locked. */
	public static final int ICON_PROGRAM_LOCK_LOCKED = 1;

	/** Whole amount of tab icons used. */
	public static final int ICON_TAB_AMOUNT = 3;

	/** Main tab icon used for the optimizer. */
	public static final int ICON_TAB_MAINFRAME_OPTIMIZER = 0;

	/** Main tab icon used for the gear. */
	public static final int ICON_TAB_MAINFRAME_GEAR = 1;

	/** Main tab icon used for the heroes. */
	public static final int ICON_TAB_MAINFRAME_HEROES = 2;

	/** Whole amount of faction icons used. */
	public static final int ICON_FACTION_AMOUNT = 10;

	/** Whole amount of right gear set icons used. */
	public static final int ICON_RIGHT_SET_AMOUNT = 27;

	/** Whole amount of left gear set icons used. */
	public static final int ICON_LEFT_SET_AMOUNT = 17;

	/** Whole amount of class icons used. */
	public static final int ICON_CLASSES_AMOUNT = 5;

	/** Whole amount of rarity icons used. */
	public static final int ICON_RARITY_AMOUNT = 5;

	/** Rarity icon which signals a common rarity of a hero. */
	public static final int ICON_RARITY_COMMON = 0;

	/** Rarity icon which signals an uncommon rarity of a hero. */
	public static final int ICON_RARITY_UNCOMMON = 1;

	/** Rarity icon which signals a rare rarity of a hero. */
	public static final int ICON_RARITY_RARE = 2;

	/** Rarity icon which signals an epic rarity of a hero. */
	public static final int ICON_RARITY_EPIC = 3;

	/** Rarity icon which signals a legendary rarity of a hero. */
	public static final int ICON_RARITY_LEGENDARY = 4;

	/** Whole amount of gear type icons used. */
	public static final int ICON_GEAR_TYPE_AMOUNT = 5;

	/** Gear type icon which signals that a gear piece is a weapon. */
	public static final int ICON_GEAR_TYPE_WEAPON = 0;

	/** Gear type icon which signals that a gear piece is a breast plate. */
	public static final int ICON_GEAR_TYPE_BREAST = 1;

	/** Gear type icon which signals that a gear piece is a bangle. */
	public static final int ICON_GEAR_TYPE_BANGLE = 2;

	/** Gear type icon which signals that a gear piece is a amulet. */
	public static final int ICON_GEAR_TYPE_AMULET = 3;

	/** Gear type icon which signals that a gear piece is a ring. */
	public static final int ICON_GEAR_TYPE_RING = 4;

	// Other
	/** Width of each rarity in {@value} pixel. */
	public static final int RARITY_WIDTH = 90;

	/** Height of each rarity in {@value} pixel. */
	public static final int RARITY_HEIGHT = 116;

	/** Width of each hero in {@value} pixel. */
	public static final int HERO_WIDTH = 86;

	/** Height of each hero in {@value} pixel. */
	public static final int HERO_HEIGHT = 112;
}

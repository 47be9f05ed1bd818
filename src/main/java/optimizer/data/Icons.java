package optimizer.data;

import icons.IconLoader;

import javax.swing.ImageIcon;

import shared.FileConstants;
import shared.interfaces.GearSets;
import shared.interfaces.HeroConstants;

/**
 * Shared icon tables, filled by the load methods. An entry stays null until its loader has run.
 */
public final class Icons implements FileConstants, GearSets, HeroConstants, IconConstants {

	/** Icons which is used by the program. */
	public static final ImageIcon[] programIcons = new ImageIcon[ICON_PROGRAM_AMOUNT];

	// Tab icons //
	/** Tab icons which is used by the program. */
	public static final ImageIcon[] tabIcons = new ImageIcon[ICON_TAB_AMOUNT];

	// Faction icons //
	/** Faction icons which is used by the program. */
	public static final ImageIcon[] factionIcons = new ImageIcon[ICON_FACTION_AMOUNT];

	// Class icons //
	/** Class icons which is used by the program. */
	public static final ImageIcon[] classIcons = new ImageIcon[ICON_CLASSES_AMOUNT];

	// Rarity icons //
	/** Rarity icons which is used by the program. */
	public static final ImageIcon[] rarityIcons = new ImageIcon[ICON_RARITY_AMOUNT];

	// Heroes icons //
	/** Hero icons which is used by the program. */
	public static final ImageIcon[] heroIcons = new ImageIcon[HERO_AMOUNT];

	// Gear type icons //
	/** Gear type icons which is used by the program. */
	public static final ImageIcon[] gearTypeIcons = new ImageIcon[ICON_GEAR_TYPE_AMOUNT];

	// Gear set icons //
	/** Gear set icons which is used by the program. */
	public static final ImageIcon[] gearSetLeftIcons = new ImageIcon[ICON_LEFT_SET_AMOUNT];

	/** Gear set icons which is used by the program. */
	public static final ImageIcon[] gearSetRightIcons = new ImageIcon[ICON_RIGHT_SET_AMOUNT];

	// Gear piece images //
	/** Weapon images which is used by the program. */
	public static final ImageIcon[] weaponIcons = new ImageIcon[27];

	/** Breast images which is used by the program. */
	public static final ImageIcon[] breastIcons = new ImageIcon[ICON_LEFT_SET_AMOUNT];

	/** Ring images which is used by the program. */
	public static final ImageIcon[] ringIcons = new ImageIcon[ICON_RIGHT_SET_AMOUNT];

	/** Amulet images which is used by the program. */
	public static final ImageIcon[] amuletIcons = new ImageIcon[ICON_RIGHT_SET_AMOUNT];

	/** Bangle images which is used by the program. */
	public static final ImageIcon[] bangleIcons = new ImageIcon[ICON_RIGHT_SET_AMOUNT];

	/** Loads the program icons. */
	public static final void loadProgramIcons() {
		// The window icon is loaded at 50x50 and the lock marker at 25x25.
		programIcons[ICON_PROGRAM_OPTIMIZER] = IconLoader.loadIcon("icons/optimizer.png", 50, 50, Icons.class);
		programIcons[ICON_PROGRAM_LOCK_LOCKED] = IconLoader.loadIcon("icons/lock_locked.png", 25, 25, Icons.class);
	}

	/** Loads the tab icons. */
	public static final void loadTabIcons() {
		// Files are named by index, so tab_0 to tab_2 match the ICON_TAB_MAINFRAME constants.
		for(int i = 0; i < ICON_TAB_AMOUNT; i++) {
			tabIcons[i] = IconLoader.loadIcon("icons/tabs/tab_" + i + ".png", 30, 30, Icons.class);
		}
	}

	/** Loads the faction icons. */
	public static final void loadFactionIcons() {
		for(int i = 0; i < ICON_FACTION_AMOUNT; i++) {
			factionIcons[i] = IconLoader.loadIcon("icons/hero/factions/faction_" + i + ".png", 25, 25, Icons.class);
		}
	}

	/** Loads the rarity icons. */
	public static final void loadRarityIcons() {
		for(int i = 0; i < ICON_RARITY_AMOUNT; i++) {
			// Loaded at the full rarity canvas size because Data.loadHero draws these as the hero
			// frame. This must run before Data.loadHeroes.
			rarityIcons[i] = IconLoader.loadIcon("icons/hero/rarities/rarity_" + i + ".png", RARITY_WIDTH, RARITY_HEIGHT, Icons.class);
		}
	}

	/** Loads the gear type icons. */
	public static final void loadGearTypeIcons() {
		for(int i = 0; i < ICON_GEAR_TYPE_AMOUNT; i++) {
			gearTypeIcons[i] = IconLoader.loadIcon("icons/gear/types/type_" + i + ".png", 15, 15, Icons.class);
		}
	}

	/** Loads the gear set icons. */
	public static final void loadGearSetLeftIcons() {
		for(int i = 0; i < ICON_LEFT_SET_AMOUNT; i++) {
			gearSetLeftIcons[i] = IconLoader.loadIcon("icons/gear/sets/left/set_" + i + ".png", 25, 25, Icons.class);
		}
	}

		/** Loads the gear set icons. */
	public static final void loadGearSetRightIcons() {
			for(int i = 0; i < ICON_RIGHT_SET_AMOUNT; i++) {
			gearSetRightIcons[i] = IconLoader.loadIcon("icons/gear/sets/right/set_" + i + ".png", 25, 25, Icons.class);
		}
	}

	/** Load the class icons. */
	public static final void loadClassIcons() {
		for(int i = 0; i < ICON_CLASSES_AMOUNT; i++) {
			classIcons[i] = IconLoader.loadIcon("icons/hero/classes/class_" + i + ".png", 15, 15, Icons.class);
		}
	}

	/** Loads the gear piece images. */
	public static final void loadSetIcons() {
		// Left sets cover indices 0 to 16, which fill breastIcons exactly. In the 27-slot
		// weaponIcons, slots 17 to 26 stay null.
		for (int i = 0; i < ICON_LEFT_SET_AMOUNT; i++) {
			weaponIcons[i] = IconLoader.loadIconWithoutScaling("icons/gear/sets/left/weapon_" + i + ".png", 86, 86, Icons.class);
			breastIcons[i] = IconLoader.loadIconWithoutScaling("icons/gear/sets/left/breast_" + i + ".png", 86, 86, Icons.class);
		}
		// Right sets cover indices 0 to 26, which fill the bangle, amulet and ring arrays.
		for (int i = 0; i < ICON_RIGHT_SET_AMOUNT; i++) {
			bangleIcons[i] = IconLoader.loadIconWithoutScaling("icons/gear/sets/right/bangle_" + i + ".png", 86, 86, Icons.class);
			amuletIcons[i] = IconLoader.loadIconWithoutScaling("icons/gear/sets/right/amulet_" + i + ".png", 86, 86, Icons.class);
			ringIcons[i] = IconLoader.loadIconWithoutScaling("icons/gear/sets/right/ring_" + i + ".png", 86, 86, Icons.class);
		}
	}
}

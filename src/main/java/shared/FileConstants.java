/*
 * Gathers the folder names, file name parts and remote locations that DataLocator joins into
 * paths; implementing the interface lets a class use the names unqualified. The local tree is
 * wor_optimizer, which holds data with hero and piece, image with gear and hero subtrees, program,
 * and setting. Data files are a prefix, an index and a postfix, so hero_ with 12 and .txt gives
 * hero_12.txt. The remote locations reuse the subfolder chains data/hero and image/gear/type and
 * so on below a common program location, so each remote folder lines up with one local folder.
 */
package shared;

/**
 * This class handles constants relating to the saved data and icons of the Optimizer program.
 * 
 * This includes file paths, url paths, etc.
 * 
 */
public interface FileConstants {

    // =========================================================================================== ||
    // SPECIFIC - FOLDER OPTIMIZER
    // =========================================================================================== ||

    // ------------------------- MAIN - FOLDER ------------------------- //

    // MAIN FOLDER

    public static final String
            FILE_FOLDER_OPTIMIZER = "wor_optimizer";

    // ------------------------- RESOURCES - FOLDERS ------------------------- //

    // MAIN FOLDERS

    public static final String
            FILE_FOLDER_IMAGE = "image",
            FILE_FOLDER_PROGRAM = "program",
            FILE_FOLDER_SETTING = "setting";

    // ICONS FOLDERS

    public static final String
            FILE_FOLDER_ICONS_FACTIONS = "factions",
            FILE_FOLDER_ICONS_HEROES = "heroes",
            FILE_FOLDER_ICONS_GEAR_SETS = "gear_sets",
            FILE_FOLDER_ICONS_GEAR_TYPES = "gear_types",
            FILE_FOLDER_ICONS_CLASSES = "classes",
            FILE_FOLDER_ICONS_RARITIES = "hero_rarities";

    // IMAGE FOLDERS

    public static final String
            FILE_FOLDER_IMAGE_GEAR = "gear",
            FILE_FOLDER_IMAGE_HERO = "hero";

    /**
     * The names set and piece occur at more than one depth, so only a full chain built by
     * DataLocator identifies a folder. For example, image/gear/set/left/set and
     * image/gear/set/left/piece are siblings, and the right side repeats the same names.
     */
    public static final String
            FILE_FOLDER_IMAGE_GEAR_TYPE = "type",
            FILE_FOLDER_IMAGE_GEAR_SET = "set",
            FILE_FOLDER_IMAGE_GEAR_SET_LEFT = "left",
            FILE_FOLDER_IMAGE_GEAR_SET_LEFT_SET = "set",
            FILE_FOLDER_IMAGE_GEAR_SET_LEFT_PIECE = "piece",
            FILE_FOLDER_IMAGE_GEAR_SET_RIGHT = "right",
            FILE_FOLDER_IMAGE_GEAR_SET_RIGHT_SET = "set",
            FILE_FOLDER_IMAGE_GEAR_SET_RIGHT_PIECE = "piece",

            FILE_FOLDER_IMAGE_HERO_CLASS = "class",
            FILE_FOLDER_IMAGE_HERO_FACTION = "faction",
            FILE_FOLDER_IMAGE_HERO_PORTRAIT = "portrait",
            FILE_FOLDER_IMAGE_HERO_RARITY = "rarity";

    // ------------------------- DATA - FOLDERS ------------------------- //

    // MAIN FOLDER

    public static final String
            FILE_FOLDER_DATA = "data";

    // SUB - FOLDERS

    public static final String
            FILE_FOLDER_DATA_HERO = "hero",
            FILE_FOLDER_DATA_GEAR_PIECE = "piece";

    // -------------------- FILES -------------------- //

    // DATA FILES
    // '.txt' files

    // locked.txt

    public static final String
            FILE_TXT_SETTING_LOCKED = "locked.txt";

    // data/hero/hero_XX.txt

    public static final String
            FILE_DATA_HERO_PREFIX = "hero_",
            FILE_DATA_HERO_POSTFIX = ".txt";

    // data/piece/gear_XX.txt

    public static final String
            FILE_DATA_GEAR_PIECE_PREFIX = "gear_",
            FILE_DATA_GEAR_PIECE_POSTFIX = ".txt";

    // IMAGE FILES

    public static final String
            FILE_ICON_OPTIMIZER = "optimizer.png",
            FILE_ICON_LOCK_LOCKED = "lock_locked.png";

    /**
     * These are icon name prefixes. DataLocator appends the index and .png, so class_ with 5 gives
     * class_5.png.
     */
    public static final String
            FILE_ICON_TAB_PREFIX = "tab_",
            FILE_ICON_FACTION_PREFIX = "faction_",
            FILE_ICON_CLASS_PREFIX = "class_",
            FILE_ICON_RARITY_PREFIX = "rarity_";

    /**
     * pathToImageGearTypeFile places the index between these two parts, so index 1 gives
     * type_1.png.
     */
    public static final String //
            FILE_IMAGE_GEAR_TYPE_PREFIX = "type_",
            FILE_IMAGE_GEAR_TYPE_POSTFIX = ".png";

    /**
     * These are per gear type prefixes that suit the prefix argument of setIconName, followed by
     * one fixed icon file name for each gear type.
     */
    public static final String
            FILE_ICON_WEAPON_PREFIX = "weapon_",
            FILE_ICON_BREAST_PREFIX = "breast_",
            FILE_ICON_RING_PREFIX = "ring_",
            FILE_ICON_AMULET_PREFIX = "amulet_",
            FILE_ICON_BANGLE_PREFIX = "bangle_",
            FILE_ICON_GEAR_TYPE_WEAPON = "weapon.png",
            FILE_ICON_GEAR_TYPE_BREAST = "breast.png",
            FILE_ICON_GEAR_TYPE_BANGLE = "bangle.png",
            FILE_ICON_GEAR_TYPE_AMULET = "amulet.png",
            FILE_ICON_GEAR_TYPE_RING = "ring.png";

    // program/XX.jar

    public static final String
            FILE_PROGRAM_OPTIMIZER = "optimizer.jar";

    // =========================================================================================== ||
    // URL
    // =========================================================================================== ||

    public static final String

            FILE_URL_LIST = "https://downloads.example/main/program/file_list.txt",

            FILE_URL_DATA_HERO = "https://downloads.example/main/program/data/hero",

            FILE_URL_IMAGE_GEAR_TYPE = "https://downloads.example/main/program/image/gear/type",

            FILE_URL_IMAGE_GEAR_SET_LEFT_SET = "https://downloads.example/main/program/image/gear/set/left/set",

            FILE_URL_IMAGE_GEAR_SET_LEFT_PIECE = "https://downloads.example/main/program/image/gear/set/left/piece",

            FILE_URL_IMAGE_GEAR_SET_RIGHT_SET = "https://downloads.example/main/program/image/gear/set/right/set",

            FILE_URL_IMAGE_GEAR_SET_RIGHT_PIECE = "https://downloads.example/main/program/image/gear/set/right/piece",

            FILE_URL_IMAGE_HERO_CLASS = "https://downloads.example/main/program/image/hero/class",

            FILE_URL_IMAGE_HERO_FACTION = "https://downloads.example/main/program/image/hero/faction",

            FILE_URL_IMAGE_HERO_PORTRAIT = "https://downloads.example/main/program/image/hero/portrait",

            FILE_URL_IMAGE_HERO_RARITY = "https://downloads.example/main/program/image/hero/rarity",

            FILE_URL_PROGRAM_OPTIMIZER = "https://downloads.example/main/program";

}

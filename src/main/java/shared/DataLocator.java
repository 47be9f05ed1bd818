/*
 * Builds file system paths by joining appDataPath, the FileConstants names and File.separator.
 * Each folder method extends its parent folder's path, so the whole tree hangs off
 * pathToOptimizerFolder, and file methods add a name to a folder. Separate helpers return bare
 * icon file names, made of a prefix, an index and .png, with no folder. Every folder and file path
 * below depends on appDataPath having been set first.
 */
package shared;

import java.io.File;

/**
 * This class deals with locating the data-files and icons.
 * 
 * Data-files are saved on the "...\\AppData\\Local\\wor_optimizer" folder.
 * 
 */
public final class DataLocator implements FileConstants {

    /**
     * Set by the starter from the LOCALAPPDATA environment variable
     */
    public static String appDataPath;

    // -------- DATA FOLDERS -------- //

    // FOLDERS

    public static final String pathToOptimizerFolder() {
        // This is the root of every folder path. With appDataPath A and separator \, it gives
        // A\wor_optimizer. A null appDataPath becomes the text null.
        return appDataPath + File.separator + FILE_FOLDER_OPTIMIZER;
    }

    public static final String pathToDataFolder() {
        // For example, A\wor_optimizer\data.
        return pathToOptimizerFolder() + File.separator + FILE_FOLDER_DATA;
    }

    /**
     * For example, A\wor_optimizer\image, the parent of the gear and hero image trees.
     */
    public static final String pathToImageFolder() {
        return pathToOptimizerFolder() + File.separator + FILE_FOLDER_IMAGE;
    }

    /**
     * For example, A\wor_optimizer\program.
     */
    public static final String pathToProgramFolder() {
        return pathToOptimizerFolder() + File.separator + FILE_FOLDER_PROGRAM;
    }

    /**
     * For example, A\wor_optimizer\setting.
     */
    public static final String pathToSettingFolder() {
        return pathToOptimizerFolder() + File.separator + FILE_FOLDER_SETTING;
    }
 
    // SUB-FOLDERS
 
    public static final String pathToDataHeroFolder() {
        // For example, A\wor_optimizer\data\hero, the folder that holds the hero_N.txt files.
        return pathToDataFolder() + File.separator + FILE_FOLDER_DATA_HERO;
    }

    /**
     * For example, A\wor_optimizer\data\piece, the folder that holds the gear_N.txt files.
     */
    public static final String pathToDataGearPieceFolder() {
        return pathToDataFolder() + File.separator + FILE_FOLDER_DATA_GEAR_PIECE;
    }

    /**
     * For example, A\wor_optimizer\image\gear.
     */
    public static final String pathToImageGearFolder() {
        return pathToImageFolder() + File.separator + FILE_FOLDER_IMAGE_GEAR;
    }
    
    /**
     * For example, A\wor_optimizer\image\hero.
     */
    public static final String pathToImageHeroFolder() {
        return pathToImageFolder() + File.separator + FILE_FOLDER_IMAGE_HERO;
    }

    /**
     * For example, A\wor_optimizer\image\gear\type.
     */
    public static final String pathToImageGearTypeFolder() {
        return pathToImageGearFolder() + File.separator + FILE_FOLDER_IMAGE_GEAR_TYPE;
    }

    /**
     * For example, A\wor_optimizer\image\gear\set, the parent of the left and right trees.
     */
    public static final String pathToImageGearSetFolder() {
        return pathToImageGearFolder() + File.separator + FILE_FOLDER_IMAGE_GEAR_SET;
    }

    /**
     * For example, A\wor_optimizer\image\gear\set\left.
     */
    public static final String pathToImageGearSetLeftFolder() {
        return pathToImageGearSetFolder() + File.separator + FILE_FOLDER_IMAGE_GEAR_SET_LEFT;
    }

    /**
     * For example, A\wor_optimizer\image\gear\set\left\set, where set appears twice because it is
     * the name of both levels.
     */
    public static final String pathToImageGearSetLeftSetFolder() {
        return pathToImageGearSetLeftFolder() + File.separator + FILE_FOLDER_IMAGE_GEAR_SET_LEFT_SET;
    }

    /**
     * For example, A\wor_optimizer\image\gear\set\left\piece.
     */
    public static final String pathToImageGearSetLeftPieceFolder() {
        return pathToImageGearSetLeftFolder() + File.separator + FILE_FOLDER_IMAGE_GEAR_SET_LEFT_PIECE;
    }

    /**
     * For example, A\wor_optimizer\image\gear\set\right, which mirrors the left tree.
     */
    public static final String pathToImageGearSetRightFolder() {
        return pathToImageGearSetFolder() + File.separator + FILE_FOLDER_IMAGE_GEAR_SET_RIGHT;
    }

    /**
     * For example, A\wor_optimizer\image\gear\set\right\set.
     */
    public static final String pathToImageGearSetRightSetFolder() {
        return pathToImageGearSetRightFolder() + File.separator + FILE_FOLDER_IMAGE_GEAR_SET_RIGHT_SET;
    }

    /**
     * For example, A\wor_optimizer\image\gear\set\right\piece.
     */
    public static final String pathToImageGearSetRightPieceFolder() {
        return pathToImageGearSetRightFolder() + File.separator + FILE_FOLDER_IMAGE_GEAR_SET_RIGHT_PIECE;
    }
 
    /**
     * For example, A\wor_optimizer\image\hero\class.
     */
    public static final String pathToImageHeroClassFolder() {
        return pathToImageHeroFolder() + File.separator + FILE_FOLDER_IMAGE_HERO_CLASS;
    }
 
    /**
     * For example, A\wor_optimizer\image\hero\faction.
     */
    public static final String pathToImageHeroFactionFolder() {
        return pathToImageHeroFolder() + File.separator + FILE_FOLDER_IMAGE_HERO_FACTION;
    }

    /**
     * For example, A\wor_optimizer\image\hero\portrait.
     */
    public static final String pathToImageHeroPortraitFolder() {
        return pathToImageHeroFolder() + File.separator + FILE_FOLDER_IMAGE_HERO_PORTRAIT;
    }

    /**
     * For example, A\wor_optimizer\image\hero\rarity.
     */
    public static final String pathToImageHeroRarityFolder() {
        return pathToImageHeroFolder() + File.separator + FILE_FOLDER_IMAGE_HERO_RARITY;
    }

    // ICON/IMAGE FILES

    public static final String pathToImageGearTypeFile(int index) {

        // The index is written without padding. For example, index 3 gives
        // ...\image\gear\type\type_3.png and index 10 gives type_10.png.
        return pathToImageGearTypeFolder() + File.separator + FILE_IMAGE_GEAR_TYPE_PREFIX + index + FILE_IMAGE_GEAR_TYPE_POSTFIX;
    }

    // DATA FILES

    public static final String pathToDataHeroFile(int index) {
        // For example, index 7 gives A\wor_optimizer\data\hero\hero_7.txt.
        return pathToDataHeroFolder() + File.separator + FILE_DATA_HERO_PREFIX + index + FILE_DATA_HERO_POSTFIX;
    }

    public static final String pathToDataGearPieceFile(int index) {
        // For example, index 7 gives A\wor_optimizer\data\piece\gear_7.txt.
        return pathToDataGearPieceFolder() + File.separator + FILE_DATA_GEAR_PIECE_PREFIX + index + FILE_DATA_GEAR_PIECE_POSTFIX;
    }

    // OTHER FILES

    public static final String pathToProgramFile(String file) {
        // The file name is appended unchanged. For example, optimizer.jar gives
        // A\wor_optimizer\program\optimizer.jar.
        return pathToProgramFolder() + File.separator + file;
    }

    public static final String pathToSettingFile(String file) {
        // For example, locked.txt gives A\wor_optimizer\setting\locked.txt.
        return pathToSettingFolder() + File.separator + file;
    }

    // -------- ICON FOLDER - FILE PATHS -------- //

    // FOLDERS

    public static final StringBuilder pathToFactionIconsFolder() {
        throw new Error("Unresolved compilation problem: \n\tThe method pathToIconsFolder() is undefined for the type DataLocator\n");
    }

    public static final StringBuilder pathToGearSetIconsFolder() {
        throw new Error("Unresolved compilation problem: \n\tThe method pathToIconsFolder() is undefined for the type DataLocator\n");
    }

    public static final StringBuilder pathToGearTypeIconsFolder() {
        throw new Error("Unresolved compilation problem: \n\tThe method pathToIconsFolder() is undefined for the type DataLocator\n");
    }

    public static final StringBuilder pathToHeroIconsFolder() {
        throw new Error("Unresolved compilation problem: \n\tThe method pathToIconsFolder() is undefined for the type DataLocator\n");
    }

    public static final StringBuilder pathToClassIconsFolder() {
        throw new Error("Unresolved compilation problem: \n\tThe method pathToIconsFolder() is undefined for the type DataLocator\n");
    }

    public static final StringBuilder pathToRarityIconsFolder() {
        throw new Error("Unresolved compilation problem: \n\tThe method pathToIconsFolder() is undefined for the type DataLocator\n");
    }

    // FILES

    public static final String pathToHeroIcon(int index) {

        StringBuilder sb = pathToHeroIconsFolder();

        return sb.append(File.separator)
                .append("hero_").append(index)
                .append(".png")
                .toString();

    }

    public static final String pathToClassIcon(int index) {

        StringBuilder sb = pathToClassIconsFolder();

        return sb.append(File.separator)
                .append(FILE_ICON_CLASS_PREFIX).append(index)
                .append(".png")
                .toString();

    }

    /**
     * Returns only a file name, so the caller supplies the folder. For example, index 2 gives
     * faction_2.png.
     */
    public static final String factionIconName(int index) {

        return new StringBuilder()//
                .append(FILE_ICON_FACTION_PREFIX).append(index)
                .append(".png")
                .toString();

    }

    /**
     * Same shape as factionIconName. For example, index 2 gives class_2.png.
     */
    public static final String classIconName(int index) {

        return new StringBuilder()//
                .append(FILE_ICON_CLASS_PREFIX).append(index)
                .append(".png")
                .toString();

    }

    /**
     * For example, index 2 gives rarity_2.png.
     */
    public static final String rarityIconName(int index) {

        return new StringBuilder()//
                .append(FILE_ICON_RARITY_PREFIX).append(index)
                .append(".png")
                .toString();

    }

    /**
     * The caller supplies the prefix, for example one of the gear type prefixes in FileConstants.
     * For example, weapon_ with 4 gives weapon_4.png.
     */
    public static final String setIconName(String prefix, int index) {

        return new StringBuilder()//
                .append(prefix).append(index)
                .append(".png")
                .toString();

    }

}

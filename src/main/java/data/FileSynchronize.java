package data;

import exceptions.EmptyException;

import fileHandling.text.Node;
import fileHandling.text.ReaderTxt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shared.DataLocator;
import shared.FileConstants;
import shared.dialogs.popup.MessagePopup;

import utility.CryptUtils;
import utility.TextUtils;

/**
 * Keeps local data and image folders in line with an online file list. FILES, fileMaps, FILE_URLS,
 * LOCAL_FOLDERS, FILE_DESCRIPTIONS, PERCENTAGES and PERCENTAGE_DESCRIPTIONS are read by the same
 * index, so all must keep the same order and hold FILE_TYPE_AMOUNT entries. PERCENTAGES sum to 98,
 * and downloadFileList adds the other 2.
 */
public final class FileSynchronize implements FileConstants {

    //=====================================================================================================
    //list of 11 key file types: Data Hero, Image Gear Type, Image Gear Set Left Set, Image Gear Set Left Piece,
    //                           Image Gear Set Right Set, Image Gear Set Right Piece, Image Hero Class, Image
    //                           Hero Faction, Image Hero Portrait, Image Hero Rarity, Program Optimizer
    private static final int FILE_TYPE_AMOUNT = 11;

    //=====================================================================================================
          //amount of lines in a full file_list.txt
    private static final int FILE_LINES = 2278;

    //=====================================================================================================
    //keys of the file entries in file_list.txt
    private static final String FILES_FILE           = "file";
    private static final String FILES_FILE_NAME      = "name";
    private static final String FILES_FILE_MD5       = "md5";

    //keys of the key file types
    private static final String FILES_DATA_HERO                = "data_hero";
    private static final String FILES_IMAGE_GEAR_TYPE          = "image_gear_type";
    private static final String FILES_IMAGE_GEAR_SET_LEFT_SET  = "image_gear_set_left_set";
    private static final String FILES_IMAGE_GEAR_SET_LEFT_PIECE = "image_gear_set_left_piece";
    private static final String FILES_IMAGE_GEAR_SET_RIGHT_SET   = "image_gear_set_right_set";
    private static final String FILES_IMAGE_GEAR_SET_RIGHT_PIECE = "image_gear_set_right_piece";
    private static final String FILES_IMAGE_HERO_CLASS        = "image_hero_class";
    private static final String FILES_IMAGE_HERO_FACTION      = "image_hero_faction";
    private static final String FILES_IMAGE_HERO_PORTRAIT    = "image_hero_portrait";
    private static final String FILES_IMAGE_HERO_RARITY        = "image_hero_rarity";
    private static final String FILES_PROGRAM_OPTIMIZER  = "program_optimizer";

    //array of the key file types
    private static final String[] FILES = {FILES_DATA_HERO, FILES_IMAGE_GEAR_TYPE, FILES_IMAGE_GEAR_SET_LEFT_SET, FILES_IMAGE_GEAR_SET_LEFT_PIECE, FILES_IMAGE_GEAR_SET_RIGHT_SET, FILES_IMAGE_GEAR_SET_RIGHT_PIECE, FILES_IMAGE_HERO_CLASS, FILES_IMAGE_HERO_FACTION, FILES_IMAGE_HERO_PORTRAIT, FILES_IMAGE_HERO_RARITY, FILES_PROGRAM_OPTIMIZER};

    //=====================================================================================================
    //HashMaps to store the name and md5 hash value of all files
    private static      HashMap<String, String> dataHero               = new HashMap<String, String>(203);
    private static      HashMap<String, String> imageGearType          = new HashMap<String, String>(7);
    private static      HashMap<String, String> imageGearSetLeftSet    = new HashMap<String, String>(19);
    private static      HashMap<String, String> imageGearSetLeftPiece  = new HashMap<String, String>(36);
    private static      HashMap<String, String> imageGearSetRightSet   = new HashMap<String, String>(29);
    private static      HashMap<String, String> imageGearSetRightPiece  = new HashMap<String, String>(83);
    private static      HashMap<String, String> imageHeroClass         = new HashMap<String, String>(7);
    private static      HashMap<String, String> imageHeroFaction       = new HashMap<String, String>(12);
    private static      HashMap<String, String> imageHeroPortrait     = new HashMap<String, String>(204);
    private static      HashMap<String, String> imageHeroRarity         = new HashMap<String, String>(7);
    private static      HashMap<String, String> programOptimizer   = new HashMap<String, String>(3);

    //store the data maps in an ArrayList for easier access
    private static ArrayList<HashMap<String, String>> fileMaps = new ArrayList<HashMap<String, String>>(List.of(dataHero, imageGearType, imageGearSetLeftSet, imageGearSetLeftPiece, imageGearSetRightSet, imageGearSetRightPiece, imageHeroClass, imageHeroFaction, imageHeroPortrait, imageHeroRarity, programOptimizer));

    //=====================================================================================================
    //base address of the online files, set with the system property updates.url
    private static final String UPDATES_URL = System.getProperty("updates.url", "https://updates.example/program");

    //list of all online file locations
    private static final String[] FILE_URLS = {UPDATES_URL + "/data/hero", UPDATES_URL + "/image/gear/type", UPDATES_URL + "/image/gear/set/left/set", UPDATES_URL + "/image/gear/set/left/piece", UPDATES_URL + "/image/gear/set/right/set", UPDATES_URL + "/image/gear/set/right/piece", UPDATES_URL + "/image/hero/class", UPDATES_URL + "/image/hero/faction", UPDATES_URL + "/image/hero/portrait", UPDATES_URL + "/image/hero/rarity", UPDATES_URL};

    //list of all local folders
    private static final String[] LOCAL_FOLDERS = {DataLocator.pathToDataHeroFolder ()
                                                       , DataLocator.pathToImageGearTypeFolder ()
                                                       , DataLocator.pathToImageGearSetLeftSetFolder ()
                                                       , DataLocator.pathToImageGearSetLeftPieceFolder ()
                                                       , DataLocator.pathToImageGearSetRightSetFolder ()
                                                       , DataLocator.pathToImageGearSetRightPieceFolder ()
                                                       , DataLocator.pathToImageHeroClassFolder ()
                                                       , DataLocator.pathToImageHeroFactionFolder ()
                                                       , DataLocator.pathToImageHeroPortraitFolder ()
                                                       , DataLocator.pathToImageHeroRarityFolder ()
                                                       , DataLocator.pathToProgramFolder ()};

    //file names for error messages
    private static final String[] FILE_DESCRIPTIONS = {"hero data", "gear type images", "gear set images - left", "gear piece images - left", "gear set images - right", "gear piece images - right", "class images", "faction images", "hero portraits", "hero rarities", "the optimizer program"};

    //percentages for each file type
    private static final int[] PERCENTAGES = {10, 2, 10, 10, 10, 15, 2, 2, 20, 2, 15};

    //percentage description
    private static final String[] PERCENTAGE_DESCRIPTIONS = {"Data: Hero attributes", "Image: Gear type", "Image: Gear set - left", "Image: Gear piece - left", "Image: Gear set - right", "Image: Gear piece - right", "Image: Class", "Image: Faction", "Image: Hero portrait", "Image: Hero rarity", "Program: Optimizer"};

    //=====================================================================================================

    /**
    *Downloads the online list of files
    */
    public  static final void downloadFileList() {
        //update progress display
        Data.mainframe.updateProgress("Processing file list");

        // Any failure below, including a malformed template, clears every map. synchronize then
        // treats each type as empty and leaves its local folder untouched. The reader is closed by
        // try-with-resources on both paths.
        try (
                //prepare reading of file_list.txt
                BufferedReader reader = new BufferedReader (new InputStreamReader(new URI(UPDATES_URL + "/file_list.txt").toURL().openStream()));
            ) {
            String line;
            // FILE_LINES only presizes the list; a longer or shorter list is read the same way.
            ArrayList<String> content = new ArrayList<String>(FILE_LINES);

            while ((line = reader.readLine()) != null) {
                line = TextUtils.removeSpaces(line);
                content.add(line);
            }

            //create generic template reader and parse elements
            ArrayList<Node> nodes = new ReaderTxt (null).parseElements(content.toArray(new String [content.size()]));
            String name;

            //read file templates
            for (int i = nodes.size() - 1; i >= 0; i--) {
                Node node = nodes.get(i);
                name = node.getName();

                //search for file type
                for (int h = 0; h < FILE_TYPE_AMOUNT; h++) {
                    //check if template fits to file type
                    if (FILES[h].equals(name)) {
                        //parse file data
                        parseFileListData(node.getSubnodes(), fileMaps.get(h));
                        break;
                    }

                    //unknown template was read
                    if (h == FILE_TYPE_AMOUNT - 1) {
                        // Reached only when the last key also failed to match, so a single
                        // unrecognized top-level template aborts the whole list.
                        throw new EmptyException();
                    }
                }
            }
            //update progress display
            Data.mainframe.addProgress(2);

        } catch (Exception exception) {
            //error details
            String text1 = "Error downloading the file list.", text2 = "Cannot update optimizer files.";

            //catch exception and show error message
            @SuppressWarnings ("unused") MessagePopup popup = new MessagePopup (Data.mainframe, text1, text2);

            //remove all entries to prevent faulty data sets
            clearDataMaps();

            //update progress display and return
            Data.mainframe.addProgress(2);
        }
    }

    /**
    *Parses an ArrayList of nodes and saves it in a HashMap (file)
    */
    private static final void parseFileListData(ArrayList<Node> dataNodes, HashMap<String, String> map) throws Exception {
        // Nodes are read from last to first and put overwrites, so when a file name appears twice
        // the entry nearer the top of the list wins.
        String fileName, fileMD5;
        String name;

        //read md5 template
        for (int i = dataNodes.size() - 1; i >= 0; i--) {
            Node dataNode = dataNodes.get(i);

            //test if node contains md5 information
            if (!FILES_FILE.equals(dataNode.getName())) {
                // Every child must be a file template; anything else aborts the whole list.
                throw new EmptyException();
            } else {
                //initialize values
                fileName = null;
                fileMD5 = null;

                //read file template
                ArrayList<Node> fileProperties = dataNode.getSubnodes();
                // Same last-to-first order: a repeated name or md5 property keeps its first
                // occurrence.
                for (int h = fileProperties.size() - 1; h >= 0; h--) {
                    Node node = fileProperties.get(h);
                    name = node.getName();

                    switch (name) {
                        case FILES_FILE_NAME:
                            fileName = node.getValue();
                            break;

                        case FILES_FILE_MD5:
                            fileMD5 = node.getValue();
                            break;

                        default:
                            // Unknown properties are not ignored; they abort parsing.
                            throw new EmptyException();
                    }
                }

                //test if file entries were found
                if (fileName == null || fileMD5 == null) {
                    // An entry missing either property aborts parsing instead of being skipped.
                    throw new EmptyException();
                }
                //add entry in map
                map.put(fileName, fileMD5);
            }
        }
    }

    /**
    *Clears all file maps.
    */
    private static final void clearDataMaps () {
        for (int i = 0; i < FILE_TYPE_AMOUNT; i++) {
           fileMaps.get(i).clear();
        }
    }

    /**
    *Synchronize all online and local files as it regards file names and check sums
    *
    *@return  the success of the synchronization
    */
    public  static final boolean synchronizeFiles() {
        boolean allTrue = true;
        boolean result;

        for (int i = 0; i < FILE_TYPE_AMOUNT; ++i) {
            result = synchronize(fileMaps.get(i), FILE_URLS[i], LOCAL_FOLDERS[i], FILE_DESCRIPTIONS[i], PERCENTAGES[i], "Checking File - " + PERCENTAGE_DESCRIPTIONS[i]);
            // result is evaluated before the &&, so a failed type never short-circuits the rest.
            // Every type still runs and reports its progress.
            allTrue = allTrue && result;
        }

        return allTrue;
    }

    /**
    *Synchronizes the files from the online location with their local counterparts.
    *
    *@return  the success of the synchronization
    */
    private static final boolean synchronize(HashMap<String, String> onlineFileMap, String onlineLocation, String localLocation, String failMessage, int percentage, String percentageDescription) {

        //skip the optimizer program
        if (onlineFileMap == programOptimizer) {
            // Compared by reference, so only the programOptimizer map matches. Its files are never
            // fetched here; its share still fills the progress display.
            Data.mainframe.addProgress(percentage);
            return true;
        }

        //sidestep empty file list
        if (onlineFileMap.isEmpty()) {
            // An empty map, as left after a failed file list, still adds its full share so the bar
            // advances. It returns before any local file is deleted.
            Data.mainframe.addProgress(percentage);
            return true;
        }

        //loop variables
        File current;
        // Example: a share of 2 over 7 files gives about 0.286 per file, and the integer part
        // first reaches 1 at the 4th file. A float sum may end just under 2, so the top-up after
        // the loop adds whatever the integer steps missed.
        float progressPerFile = (float) percentage / onlineFileMap.size();
        float totalProgress = 0;
        int lastIntegerProgress = 0;

        String localFilePath;

        //progress displaying
        int size = onlineFileMap.size();
        int status = 0;

        try {
            //get all local files
            File[] localFiles = new File(localLocation).listFiles();
            // listFiles returns null when the folder is missing or is not a directory. Treating
            // that as empty makes every online file a download.
            if (localFiles == null) {
                localFiles = new File[0];
            }
            // Sized for the default 0.75 load factor so the map does not rehash: 30 files give a
            // capacity of 41.
            HashMap<String, String> localFileMap = new HashMap<String, String> ((int) (localFiles.length / 0.75F + 1));

            //convert to HashMap
            for (int i = 0; i < localFiles.length; i++) {
                current = localFiles[i];
                localFileMap.put(current.getName(), current.getAbsolutePath());
            }

            //go through all online files and compare to local files
            for (String name : onlineFileMap.keySet()) {

                // remove, not get: whatever is still in localFileMap after the loop has no online
                // entry and is deleted below.
                localFilePath  = localFileMap.remove(name);
                status++;

                //online file doesn't exist locally
                if (localFilePath == null) {
                    //update progress display
                    Data.mainframe.updateProgress(percentageDescription + " (" + status + "/" + size + ")");
                    //download file and update progress; a failed download ends this type with its popup
                    if (!downloadFile(onlineLocation, localLocation, name)) {
                        throw new EmptyException();
                    }
                    totalProgress += progressPerFile;
                    // Only the change in the integer part is reported, so the bar moves in whole
                    // percents and the reported steps always add up to (int) totalProgress.
                    Data.mainframe.addProgress((int) totalProgress - lastIntegerProgress);
                    lastIntegerProgress = (int) totalProgress;
                    continue;
                }

                //calculate local file hash
                String md5 = CryptUtils.getMD5Checksum(localFilePath);

                //files exist both locally and online
                if (md5.equals(onlineFileMap.get(name))) {
                    //update progress display
                    Data.mainframe.updateProgress(percentageDescription + " (" + status + "/" + size + ")");
                    //hash value is equal to online file, update progress display
                    totalProgress += progressPerFile;
                    Data.mainframe.addProgress((int) totalProgress - lastIntegerProgress);
                    lastIntegerProgress = (int) totalProgress;

                } else {
                    //update progress display
                    Data.mainframe.updateProgress(percentageDescription + " (" + status + "/" + size + ")");
                    //hash values differ, download new file and update progress
                    System.out.println("down");
                    // A local file whose hash differs is overwritten by the download.
                    if (!downloadFile(onlineLocation, localLocation, name)) {
                        throw new EmptyException();
                    }
                    totalProgress += progressPerFile;
                    Data.mainframe.addProgress((int) totalProgress - lastIntegerProgress);
                    lastIntegerProgress = (int) totalProgress;
                }
            }
            //delete local files that don't exist online
            for (String path : localFileMap.values()) {
                // A file that cannot be deleted is skipped so the remaining ones are still tried.
                try {
                    Files.delete(Paths.get(path));
                } catch (Exception exception) {}
            }
            //increase progress to match full value
            Data.mainframe.addProgress(percentage - (int) totalProgress);

            return true;

        } catch (Exception exception) {
            //update progress display
            Data.mainframe.updateProgress(percentageDescription + " (" + status + "/" + size + ")");
            //error details
            String text1 = "Error updating " + failMessage + ".", text2 = "The outdated version may still be used.";

            //catch exception and show error message
            @SuppressWarnings ("unused") MessagePopup popup = new MessagePopup (Data.mainframe, text1, text2);

            //update progress display and return
            Data.mainframe.addProgress(percentage - (int) totalProgress);
            // Files downloaded before the failure stay in place, and the bar is still topped up to
            // this type's full share.
            return false;
        }
    }

    /**
    *Downloads one file from the online location.
    *
    *@param onlineLocation  the location of the online folder containing the file
    *@param localLocation  the location of the local folder to store the file
    *@param  fileName  the name of the file to download
    */
    private static final boolean downloadFile(String onlineLocation, String localLocation, String fileName) {
        URLConnection conn;

        // createDirectories also creates missing parents and succeeds if the folder already
        // exists. A failure here means nothing is downloaded.
        try {
            //create folder if it doesn't exist (cumulatively directly to folder)
            Files.createDirectories(Paths.get(localLocation));

        } catch (Exception exception) {
            //cannot download file
            return false;
        }

        try {
            //resolve the target file inside the local folder
            Path baseFolder = Paths.get(localLocation).toAbsolutePath().normalize();
            Path targetFile = baseFolder.resolve(fileName).normalize();
            // Names come from the downloaded list. One that resolves outside the folder, such as
            // ../x, or to the folder itself is refused.
            if (!targetFile.startsWith(baseFolder) || targetFile.equals(baseFolder)) {
                return false;
            }

            //open connection
            URL url = new URI(onlineLocation + "/" + fileName).toURL();
            // The cast below assumes an http or https URL. Any other connection type throws and
            // ends in return false.
            conn = url.openConnection();
            //response code
            int responseCode = ((HttpURLConnection) conn).getResponseCode();

            // Any status other than 200 writes nothing and returns false.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                //get input stream and initialize output stream; both and the connection are closed even when the copy fails
                try (InputStream inputStream = conn.getInputStream();
                        // FileOutputStream truncates an existing file, so a stale copy is replaced.
                        FileOutputStream outputStream = new FileOutputStream(targetFile.toFile())) {

                    //declare data byte by byte
                    byte[] buffer = new byte[4096];
                    int bytesRead;
                    //read data
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                    }
                } finally {
                    //clean up
                    ((HttpURLConnection) conn).disconnect();
                }

                //successful download
                return true;
            }

        } catch (Exception exception) {}

        //couldn't download file
        return false;
    }
}

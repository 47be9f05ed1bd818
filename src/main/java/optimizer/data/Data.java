package optimizer.data;

import shared.dialogs.popup.MessagePopup;

import exceptions.FileNotFoundException;
import exceptions.MyException;

import fileHandling.text.Node;
import fileHandling.text.ReaderTxt;
import fileHandling.text.WriterTxt;

import icons.IconLoader;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;

import javax.swing.ImageIcon;

import optimizer.application.Mainframe;
import optimizer.data.ingame.GearPiece;
import optimizer.data.ingame.Hero;

import shared.DataLocator;
import shared.FileConstants;
import shared.interfaces.Attributes;
import shared.interfaces.GearTypes;
import shared.interfaces.HeroConstants;

import utility.CheckValues;
import utility.FileUtils;
import utility.ImageUtils;

public class Data implements Attributes, FileConstants, GearTypes, HeroConstants, IconConstants {

	/** Mainframe which is in use. */
	public static Mainframe mainframe;

	/** Comparator to sort the gear pieces by set, highest set first. */
	private static final class SetComparator implements Comparator<GearPiece> {

		@Override
		public final int compare(final GearPiece g1, final GearPiece g2) {
			// Higher set numbers sort first: g1 goes after g2 when its set is smaller. Equal sets
			// compare as 0, so Collections.sort, which is stable, keeps their load order.
			return g1.set == g2.set ? 0 : (g1.set < g2.set ? 1 : -1);
		}
	}

	/** Array which contains all heroes of the game. */
	public static ArrayList<Hero> heroes = new ArrayList<Hero>();

	/** Array which contains all weapons of the game. */
	public static ArrayList<GearPiece> weapons = new ArrayList<GearPiece>();

	/** Array which contains all breasts of the game. */
	public static ArrayList<GearPiece> breasts = new ArrayList<GearPiece>();

	/** Array which contains all bangles of the game. */
	public static ArrayList<GearPiece> bangles = new ArrayList<GearPiece>();

	/** Array which contains all amulets of the game. */
	public static ArrayList<GearPiece> amulets = new ArrayList<GearPiece>();

	/** Array which contains all rings of the game. */
	public static ArrayList<GearPiece> rings = new ArrayList<GearPiece>();

	/** Whether the optimizer is in use. */
	public static boolean isOptimizing = false;

	/**
	 *  Updates possibly changed values of a gear piece in it's corresponding file.
	 *
	 *  @param data The new data of the gear piece which should be saved.
	 *  @param fileIndex The index in the file name of the gear piece to save.
	 */
	public static void saveGear(final String[] data, final int fileIndex) {
		try {
			new WriterTxt(DataLocator.pathToDataGearPieceFile(fileIndex)).write(data, false);
		} catch (Exception e) {
			e.printStackTrace();
			// Any write failure ends the program, with exit status 0.
			System.exit(0);
		}

	}
	/** Saves the locked state of all gear pieces to the setting file "locked.txt". */
	public static final void saveLock() {

		final int weaponsSize = weapons.size();
		final int breastSize = breasts.size();
		final int bangleSize = bangles.size();
		final int amuletSize = amulets.size();
		final int ringSize = rings.size();

		GearPiece g;

		// Sized to hold every piece, so the list never grows even if all pieces are locked.
		final ArrayList<Integer> locked = new ArrayList<Integer>(weaponsSize + breastSize + bangleSize + amuletSize + ringSize);

		for (int i = 0; i < weaponsSize; i++) {
			g = weapons.get(i);
			if (g.isLocked()) locked.add(Integer.valueOf(g.fileIndex));
		}
		for (int i = 0; i < breastSize; i++) {
			g = breasts.get(i);
			if (g.isLocked()) locked.add(Integer.valueOf(g.fileIndex));
		}
		for (int i = 0; i < bangleSize; i++) {
			g = bangles.get(i);
			if (g.isLocked()) locked.add(Integer.valueOf(g.fileIndex));
		}
		for (int i = 0; i < amuletSize; i++) {
			g = amulets.get(i);
			if (g.isLocked()) locked.add(Integer.valueOf(g.fileIndex));
		}
		for (int i = 0; i < ringSize; i++) {
			g = rings.get(i);
			if (g.isLocked()) locked.add(Integer.valueOf(g.fileIndex));
		}

		// Indices are written in list order: weapons, breasts, bangles, amulets, rings.
		final String[] data = new String[locked.size()];

		for (int i = 0; i < data.length; i++) {
			data[i] = FileUtils.line(GearPiece.ID_LOCKED, locked.get(i).intValue());
		}

		try {
			new WriterTxt(DataLocator.pathToSettingFile(FILE_TXT_SETTING_LOCKED)).write(data, false);
		} catch (Exception e) {
			e.printStackTrace();
			// A failed write ends the program rather than leaving the lock state unsaved.
			System.exit(0);
		}
	}

	/** Loads all hero files. */
	public static final void loadHeroes() {
		// Hero files are indexed 0 to 201, 202 in all, matching the length of Icons.heroIcons. A
		// file that fails to load is skipped, so a list position may differ from the hero's
		// fileIndex.
		for (int i = 0; i <= Hero.HERO_MAX_INDEX; i++) {
			final Hero h = loadHero(i);
			if (h != null) heroes.add(h);
		}

		// Any missing or unreadable hero triggers the popup, but the heroes that did load are
		// kept.
		if (heroes.size() != HERO_AMOUNT) {
			String text1= "The optimizer file may be corrupted.";
			String text2= "Please download the latest version.";
			new MessagePopup(text1, text2);
		}

	}

	/**
	 * Loads a hero file.
	 *
	 * @param index (int) Index of the hero to load, which is also the name of the file.
	 *
	 * @return (Hero) The loaded hero, or null if it could not be loaded.
	 */
	private static final Hero loadHero(final int index) {
		try (BufferedReader r = new BufferedReader(new FileReader(DataLocator.pathToDataHeroFile(index), StandardCharsets.UTF_8))) {

			// first read the entire content
			final ArrayList<String> intel = new ArrayList<String>(18);
			// Exactly 18 lines are read. A shorter file yields null lines, whose parsing throws,
			// so the hero is dropped.
			for (int i = 0; i < 18; i++) {
				intel.add(r.readLine());
			}

			// Set the content in the correct order to the hero class
			final Hero h = new Hero();
			h.fileIndex = index;
			h.clazz = Integer.parseInt(intel.get(0));
			if (!intel.get(1).isEmpty()) {
				final String[] factions = intel.get(1).split(",");
				h.factions = new int[factions.length];
				for (int i = 0; i < h.factions.length; i++) {
					h.factions[i] = Integer.parseInt(factions[i]);
				}
			} else {
				h.factions = new int[0];
			}
			h.rarity = Integer.parseInt(intel.get(2));
			h.name = intel.get(3);

			// File lines do not map to attribute slots in order: line 7 goes to slot 12, lines 12
			// to 16 go to slots 3 to 7, and line 17 goes to slot 13. Lines 11 and 13 to 17 accept
			// decimals; the rest must be whole numbers.
			h.attributes[ATTRIBUTE_HP] = Integer.parseInt(intel.get(4));
			h.attributes[ATTRIBUTE_ATK] = Integer.parseInt(intel.get(5));
			h.attributes[ATTRIBUTE_DEF] = Integer.parseInt(intel.get(6));
			h.attributes[ATTRIBUTE_M_RES] = Integer.parseInt(intel.get(7));
			h.attributes[ATTRIBUTE_COST] = Integer.parseInt(intel.get(8));
			h.attributes[ATTRIBUTE_BLOCK] = Integer.parseInt(intel.get(9));
			h.attributes[ATTRIBUTE_REVIVAL_TIME] = Integer.parseInt(intel.get(10));
			h.attributes[ATTRIBUTE_ATK_INTERVAL] = Float.parseFloat(intel.get(11));

			h.attributes[ATTRIBUTE_ATK_SPEED] = Integer.parseInt(intel.get(12));
			h.attributes[ATTRIBUTE_CRIT_RATE] = Float.parseFloat(intel.get(13));
			h.attributes[ATTRIBUTE_CRIT_DMG] = Float.parseFloat(intel.get(14));
			h.attributes[ATTRIBUTE_HEALING_EFFECT] = Float.parseFloat(intel.get(15));
			h.attributes[ATTRIBUTE_RAGE_REGEN] = Float.parseFloat(intel.get(16));

			h.attributes[ATTRIBUTE_RAGE_REGEN_AUTO] = Float.parseFloat(intel.get(17));

			final BufferedImage heroIcon = IconLoader.loadImageWithoutScaling("icons/hero/images/hero_" + index + ".png", HERO_WIDTH, HERO_HEIGHT, Data.class);
			final BufferedImage merged = new BufferedImage(RARITY_WIDTH, RARITY_HEIGHT,BufferedImage.TYPE_INT_ARGB);

			final Graphics2D g = merged.createGraphics();
			// Needs Icons.loadRarityIcons to have run first. A rarity outside 0 to 4 throws, and
			// the hero is dropped.
			g.drawImage(Icons.rarityIcons[h.rarity].getImage(), 0, 0, null);
			g.setClip(2, 2, RARITY_WIDTH-2, RARITY_HEIGHT-2);
			// The 86x112 hero image drawn at (2,2) ends at (88,114), leaving a 2 pixel rarity
			// border on every side of the 90x116 canvas.
			g.drawImage(heroIcon, 2, 2, null);
			g.dispose();

			h.icon = new ImageIcon(merged);

			Icons.heroIcons[h.fileIndex] = new ImageIcon(ImageUtils.scaleWithRespectToRatio(heroIcon, 50, -1));

			return h;

		} catch (Exception e) {
			// Any failure, whether a missing file, bad number or missing image, yields null
			// instead of stopping the load.
			return null;
		}
	}

	/** Loads all gear pieces. */
	public static final void loadGear() {

		final File[] gearPieces = new File(DataLocator.pathToDataGearPieceFolder().toString()).listFiles();
		if (gearPieces == null) return;

		for (int i = 0; i < gearPieces.length; i++) {
			try {
				final GearPiece g = new GearPiece();

				// A file named gear_<n>.txt gets fileIndex n. Any other name throws and skips only
				// that file.
				g.fileIndex = Integer.parseInt(gearPieces[i].getName().replace(FILE_DATA_GEAR_PIECE_PREFIX, "").replace(FILE_DATA_GEAR_PIECE_POSTFIX, ""));

				final ArrayList<Node> nodes = new ReaderTxt(gearPieces[i].getAbsolutePath()).getFileContentsFromFile();

				final int size = nodes.size();
				for (int h = 0; h < size; h++) {
					decodeGear(nodes.get(h).getSubnodes(), g);
				}

				// A type outside 0 to 4 drops the piece without notice.
				switch (g.type) {
				case GEAR_TYPE_WEAPON:
					weapons.add(g);
					break;
				case GEAR_TYPE_BREAST:
					breasts.add(g);
					break;
				case GEAR_TYPE_BANGLE:
					bangles.add(g);
					break;
				case GEAR_TYPE_AMULET:
					amulets.add(g);
					break;
				case GEAR_TYPE_RING:
					rings.add(g);
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		final SetComparator sc = new SetComparator();

		Collections.sort(weapons, sc);
		Collections.sort(breasts, sc);
		Collections.sort(bangles, sc);
		Collections.sort(amulets, sc);
		Collections.sort(rings, sc);
	}

	/**
	 * Decodes the nodes of a gear piece file into the given gear piece.
	 *
	 * @param in (ArrayList) The nodes read from the file of the gear piece.
	 * @param g (GearPiece) The gear piece which receives the decoded data.
	 */
	private static final void decodeGear(final ArrayList<Node> in, final GearPiece g) {

		// Only MyException is caught here. A number parse error propagates to loadGear, which skips
		// this file; fields decoded before the error stay set.
		try {
			final int size = in.size();
			for (int i = 0; i < size; i++) {
				final Node n = in.get(i);
				final String name = n.getName(), value = n.getValue();

				switch(n.getName()) {
				case GearPiece.ID_TYPE:
					g.type = Integer.parseInt(n.getValue());
					break;
				case GearPiece.ID_MAINSTAT_TYPE:
					g.statType[0] = Integer.parseInt(n.getValue());
					break;
				case GearPiece.ID_MAINSTAT_VALUE:
					g.statValue[0] =  Float.parseFloat(n.getValue());
					break;
				case GearPiece.ID_VARIANT_TYPE:
					g.variantType = Integer.parseInt(n.getValue());
					break;
				case GearPiece.ID_IS_ANCIENT:
					g.isAncient = CheckValues.checkBoolean(name, value);
					break;
				case GearPiece.ID_SUBSTAT_1_TYPE:
					g.statType[1] = Integer.parseInt(n.getValue());
					break;
				case GearPiece.ID_SUBSTAT_2_TYPE:
					g.statType[2] = Integer.parseInt(n.getValue());
					break;
				case GearPiece.ID_SUBSTAT_3_TYPE:
					g.statType[3] = Integer.parseInt(n.getValue());
					break;
				case GearPiece.ID_SUBSTAT_4_TYPE:
					g.statType[4] = Integer.parseInt(n.getValue());
					break;
				case GearPiece.ID_SUBSTAT_1_VALUE:
					g.statValue[1] = Float.parseFloat(n.getValue());
					break;
				case GearPiece.ID_SUBSTAT_2_VALUE:
					g.statValue[2] = Float.parseFloat(n.getValue());
					break;
				case GearPiece.ID_SUBSTAT_3_VALUE:
					g.statValue[3] = Float.parseFloat(n.getValue());
					break;
				case GearPiece.ID_SUBSTAT_4_VALUE:
					g.statValue[4] = Float.parseFloat(n.getValue());
					break;
				case GearPiece.ID_EXCLUSIVE_TYPE:
					// The value holds a "type,value" pair, and both parts must be integers.
					final String[] exclusive = n.getValue().split(",");
					g.exclusiveType = Integer.parseInt(exclusive[0]);
					g.exclusiveValue = Integer.parseInt(exclusive[1]);
					break;
				case GearPiece.ID_SET:
					g.set = Integer.parseInt(n.getValue());
					break;
				}
			}
		} catch (MyException e) {
			return;
		}
	}

	/** Locks those gear pieces whose corresponding index is listed in the setting file "locked.txt". */
	public static final void loadLocked() {
		final HashSet<Integer> locked = new HashSet<Integer>(1867);
		try {
			final ArrayList<Node> in = new ReaderTxt(DataLocator.pathToSettingFile(FILE_TXT_SETTING_LOCKED)).getFileContentsFromFile();

			final int size = in.size();
			for (int i = 0; i < size; i++) {
				// Each value is a file index as written by saveLock.
				locked.add(Integer.parseInt(in.get(i).getValue()));
			}
		} catch (FileNotFoundException e) {
			// no file yet, so nothing is locked
		} catch (Exception e) {
			e.printStackTrace();
			// A corrupt lock file ends the program. Only a missing file is tolerated.
			System.exit(0);
		}
		GearPiece g;

		// Only pieces already in the lists can be locked, so this must run after loadGear.
		for (int i = weapons.size()-1; i >= 0; i--) {
			g = weapons.get(i);
			if (locked.contains(g.fileIndex)) g.lock();
		}
		for (int i = breasts.size()-1; i >= 0; i--) {
			g = breasts.get(i);
			if (locked.contains(g.fileIndex)) g.lock();
		}
		for (int i = bangles.size()-1; i >= 0; i--) {
			g = bangles.get(i);
			if (locked.contains(g.fileIndex)) g.lock();
		}
		for (int i = amulets.size()-1; i >= 0; i--) {
			g = amulets.get(i);
			if (locked.contains(g.fileIndex)) g.lock();
		}
		for (int i = rings.size()-1; i >= 0; i--) {
			g = rings.get(i);
			if (locked.contains(g.fileIndex)) g.lock();
		}
	}
}

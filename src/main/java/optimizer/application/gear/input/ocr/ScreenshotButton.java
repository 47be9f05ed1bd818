/*
 * Turns a gear panel shown in a window found by its fixed title into a GearPiece. A click captures
 * that window's client area through Win32 calls and a Robot, crops it to the layout chosen in the
 * OCR panel and shows the crop there as a preview. Quality comes from one pixel's colour, while
 * Tesseract reads a contrast-boosted, binarized copy as text. The lowercased text is scanned for
 * keyword fragments to fill a 17-slot Object array laid out by the INDEX_ constants, which
 * createGearPiece casts into the piece handed to the panel's listener. A failed capture or
 * recognition shows a popup and ends the click without notifying the listener.
 */
package optimizer.application.gear.input.ocr;

import com.sun.jna.Native;
import com.sun.jna.platform.win32.User32;
import com.sun.jna.platform.win32.WinDef;
import com.sun.jna.platform.win32.WinUser;

import shared.dialogs.popup.MessagePopup;

import elements.IFocusableComponent;
import elements.buttons.MyButton;

import exceptions.UncheckedException;

import inputHandling.Modifiers;
import inputHandling.TabHandler;

import interfaces.Dimensions;

import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;

import net.sourceforge.tess4j.Tesseract;

import optimizer.data.Data;
import optimizer.data.ingame.GearPiece;

import shared.interfaces.Factions;
import shared.interfaces.GearAttributes;
import shared.interfaces.GearExclusive;
import shared.interfaces.GearQuality;
import shared.interfaces.GearSets;
import shared.interfaces.GearTypes;
import shared.interfaces.GearVariants;

import utility.ImageUtils;

@SuppressWarnings("serial")
final class ScreenshotButton extends MyButton
		implements ActionListener, ComponentSearch, Dimensions, Factions, GearAttributes, GearExclusive, GearQuality,
		GearSets, GearTypes, GearVariants, TabHandler {

	/**
	 * Ids for the screen layouts a gear panel can appear in; createWORScreenshot takes one as the
	 * selected index of the panel's visualList, and the crop helpers switch on it.
	 */
	public static final int GEAR_VISUAL_AMOUNT = 2;
	public static final int GEAR_VISUAL_HERO_EQUIPPED = 0;
	public static final int GEAR_VISUAL_HERO_UNEQUIPPED = 1;
	public static final int GEAR_VISUAL_FORGE_HANDY = 2;
	public static final String[] GEAR_VISUAL_NAMES = { "Hero equipped", "Hero unequipped", "Forge enhancement" };

	ScreenshotButton() {
		super("Identify");

		setPreferredSize(D_BUTTON);
		setToolTipText(
				"Starts the gear identification process.\nMake sure the Watcher of Realms Window is not obscured by any other Windows and preferably maximized.");
		// The button is its own listener, so every click lands in actionPerformed below.
		addActionListener(this);
	}

	/**
	 * Both tab methods return null, giving no tab neighbour in either direction.
	 */
	@Override
	public IFocusableComponent tabForward() {
		return null;
	}

	@Override
	public IFocusableComponent tabPrevious() {
		return null;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Clicks for which Modifiers.isAltOrMouse is false are ignored.
		if (!Modifiers.isAltOrMouse(e))
			return;

		BufferedImage screenshot = createWORScreenshot();
		if (screenshot == null)
			return;

		// The crop reaches the panel before recognition, so the preview updates even when OCR
		// fails later.
		OCRInputPanel input = getOCRPanel(this);
		input.setScreenshot(screenshot);

		// Quality is sampled from the unprocessed crop; recognizeText works on a new image made by
		// RescaleOp, so the colours read here are the captured ones.
		int gearQuality = getGearQuality(screenshot);
		String text = recognizeText(screenshot);
		System.out.println(text);
		if (text == null)
			return;

		// The keyword fragments tested below are all lowercase.
		Object[] convertedText = convertRecognizedText(text.toLowerCase());
		// Fills the slot convertRecognizedText leaves null; createGearPiece casts it to Integer.
		convertedText[INDEX_QUALITY] = Integer.valueOf(gearQuality);
		GearPiece recognizedGearPiece = createGearPiece(convertedText);

		// Without a listener the piece is built and then dropped.
		if (input.listener != null)
			input.listener.pieceIdentified(recognizedGearPiece, OCRListener.STATUS_OK);
	}

	/**
	 * Package-private so UpdateButton can refresh the preview without OCR. Returns the crop, or
	 * null after a popup; FindWindow with a null class matches a window of any class with that
	 * exact title.
	 */
	final BufferedImage createWORScreenshot() {
		WinDef.HWND windowHandle = User32.INSTANCE.FindWindow(null, "Watcher of Realms");
		OCRInputPanel ocr = getOCRPanel(this);
		if (windowHandle == null) {
			new MessagePopup(ocr, "Error during gear recognition.", "Cannot find Watcher of Realms Window");
			return null;
		}

		WinDef.RECT windowRect = new WinDef.RECT();
		// GetClientRect reports the client area in client coordinates, so left and top are 0 and
		// the frame and title bar are excluded.
		User32.INSTANCE.GetClientRect(windowHandle, windowRect);

		// top left corner of the client area in screen coordinates
		WinDef.POINT windowPoint = new WinDef.POINT(0, 0);
		// ClientToScreen turns that origin into screen coordinates, which is what Robot captures
		// in.
		MyUser32.INSTANCE.ClientToScreen(windowHandle, windowPoint);
		int windowWidth = windowRect.right - windowRect.left;
		int windowHeight = windowRect.bottom - windowRect.top;

		try {
			Robot robot = new Robot();
			BufferedImage img = robot
					.createScreenCapture(new Rectangle(windowPoint.x, windowPoint.y, windowWidth, windowHeight));

			// The selected list index is used directly as a GEAR_VISUAL_ id.
			int type = ocr.visualList.getSelectedIndex();

			// All four values are fractions of the client size. At 1920x1080, hero equipped: x =
			// min(480, 475) = 475, y = 140, width = min(460, 464) = 460, height = 729, so the crop
			// spans x 475 to 935 and y 140 to 869.
			int gearWidth = getGearWidth(type, windowRect);
			int gearHeight = getGearHeight(type, windowRect);
			int gearStartX = getGearStartX(type, windowRect);
			int gearStartY = getGearStartY(type, windowRect);
			// getSubimage throws if the crop runs past the capture; that, a Robot failure and an
			// unknown layout id all end in the catch below.
			return img.getSubimage(gearStartX, gearStartY, gearWidth, gearHeight);
		} catch (Exception e) {
			new MessagePopup(getOCRPanel(this), "Error during gear recognition.",
					"Cannot take a screenshot of the Watcher of Realms Window.");
			return null;
		}
	}

	/**
	 * The smaller of a width-based and a height-based estimate wins.
	 */
	private final int getGearStartX(int visualType, final WinDef.RECT windowRect) {
		switch (visualType) {
		case GEAR_VISUAL_HERO_EQUIPPED:
			return Integer.min((int) ((windowRect.right - windowRect.left) * 0.25f),
					(int) ((windowRect.bottom - windowRect.top) * 0.44f));
		// Uses 38% of the width: at 1920x1080, min(729, 788) = 729.
		case GEAR_VISUAL_HERO_UNEQUIPPED:
			float windowWidth = windowRect.right - windowRect.left;
			System.out.println((int) (windowWidth * 0.5f - windowWidth * 0.12f));
			System.out.println((int) ((windowRect.bottom - windowRect.top) * 0.73f));
			System.out.println();

			return Integer.min((int) (windowWidth * 0.5f - windowWidth * 0.12f),
					(int) ((windowRect.bottom - windowRect.top) * 0.73f));
		default:
			throw new UncheckedException();
		}
	}

	/**
	 * min(24% of width, 43% of height) for every known layout; 1280x720 gives min(307, 309) = 307.
	 */
	private final int getGearWidth(int visualType, final WinDef.RECT windowRect) {
		switch (visualType) {
		case GEAR_VISUAL_HERO_EQUIPPED:
		case GEAR_VISUAL_HERO_UNEQUIPPED:
		case GEAR_VISUAL_FORGE_HANDY:
			return Integer.min((int) ((windowRect.right - windowRect.left) * 0.24f),
					(int) ((windowRect.bottom - windowRect.top) * 0.43f));
		default:
			throw new UncheckedException();
		}
	}

	/**
	 * 13% of client height for both hero layouts; the forge layout starts one pixel down.
	 */
	private final int getGearStartY(int visualType, final WinDef.RECT windowRect) {
		switch (visualType) {
		case GEAR_VISUAL_HERO_EQUIPPED:
		case GEAR_VISUAL_HERO_UNEQUIPPED:
			return (int) ((windowRect.bottom - windowRect.top) * 0.13f);
		case GEAR_VISUAL_FORGE_HANDY:
			return 1;
		default:
			throw new UncheckedException();
		}
	}

	/**
	 * 67.5% of client height for all three layouts, e.g. 720 gives 486.
	 */
	private final int getGearHeight(int visualType, final WinDef.RECT windowRect) {
		switch (visualType) {
		case GEAR_VISUAL_HERO_EQUIPPED:
		case GEAR_VISUAL_HERO_UNEQUIPPED:
		case GEAR_VISUAL_FORGE_HANDY:
			return (int) ((windowRect.bottom - windowRect.top) * 0.675f);
		default:
			throw new UncheckedException();
		}
	}

	/**
	 * A fixed fraction per hero layout; any other id throws UncheckedException.
	 */
	private final float getRarityHeight(int visualType) {
		switch (visualType) {
		case GEAR_VISUAL_HERO_EQUIPPED:
			return 0.2f;
		case GEAR_VISUAL_HERO_UNEQUIPPED:
			return 0.25f;
		default:
			throw new UncheckedException();
		}
	}

	/**
	 * True only when showCmd is SW_SHOWMAXIMIZED; a normal or minimized placement gives false.
	 */
	private final boolean isWindowMaximized(WinDef.HWND windowHandle) {
		WinUser.WINDOWPLACEMENT windowPlacement = new WinUser.WINDOWPLACEMENT();
		User32.INSTANCE.GetWindowPlacement(windowHandle, windowPlacement);
		if (windowPlacement.showCmd == User32.SW_SHOWMAXIMIZED) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the recognized text, or null after a popup if Tesseract throws.
	 */
	private final String recognizeText(BufferedImage screenshot) {
		Tesseract tesseract = new Tesseract();
		// Tesseract's own setting TESSDATA_PREFIX names the folder of its language data.
		tesseract.setDatapath(System.getenv().getOrDefault("TESSDATA_PREFIX", "Z:/_Tesseract/tessdata"));
		tesseract.setLanguage("eng");
		// Each colour component is multiplied by 1.4 with offset 0 and clamped at 255, so 150
		// becomes 210 and passes the 190 given to binarize, while 120 becomes 168 and stays below
		// it.
		float contrastFactor = 1.4f;
		float offset = 0;
		RescaleOp rescaleOp = new RescaleOp(contrastFactor, offset, null);
		BufferedImage contrastImage = rescaleOp.filter(screenshot, null);
		BufferedImage binarized = ImageUtils.binarize(contrastImage, 190);
		try {
			return tesseract.doOCR(binarized);
		} catch (Exception e) {
			new MessagePopup(getOCRPanel(this), "Error during gear recognition.",
					"Cannot recognize characters in the screenshot.");
			return null;
		}
	}

	/**
	 * Quality is left null for the caller; type and set hold Integer ids or -1, ten slots hold
	 * five stat pairs, ancient is a Boolean, and variant and exclusive type plus data follow.
	 */
	private final Object[] convertRecognizedText(String input) {
		final Object[] convertedText = new Object[17];
		convertedText[INDEX_QUALITY] = null;
		convertedText[INDEX_TYPE] = getGearType(input);
		convertedText[INDEX_SET] = getGearSet(input);

		Object[] attr = getGearAttributes(input);
		for (int i = 0; i < 10; i++)
			convertedText[INDEX_STATS + i] = attr[i];

		convertedText[INDEX_ANCIENT] = getAncient(input);

		// Without 'vari' the variant is VARIANT_NONE; with it but no known sub-fragment,
		// getVariantType gives -1.
		convertedText[INDEX_VARIANT] = getVariant(input) ? getVariantType(input) : VARIANT_NONE;
		// This Boolean is temporary: every return path below overwrites the slot with an Integer,
		// which createGearPiece's cast needs.
		convertedText[INDEX_EXCLUSIVE] = getExclusive(input);

		if (getExclusive(input)) {
			// hero exclusive gear, searched from the last hero backwards
			for (int i = Data.heroes.size() - 1; i >= 0; i--) {
				// If several hero names appear, the one latest in Data.heroes wins. Heroes are
				// tried before factions, so text naming both is stored as hero exclusive with the
				// hero's fileIndex.
				if (input.contains(Data.heroes.get(i).name.toLowerCase())) {
					convertedText[INDEX_EXCLUSIVE] = Integer.valueOf(GEAR_EXCLUSIVE_HERO);
					convertedText[INDEX_EXCLUSIVE_DATA] = Data.heroes.get(i).fileIndex;
					System.out.println(Data.heroes.get(i).name.toLowerCase() + " " + Data.heroes.get(i).fileIndex);
					return convertedText;
				}
			}
			// faction exclusive gear
			for (int i = 0; i < FACTION_AMOUNT; i++) {
				if (input.contains(FACTION_NAMES[i].toLowerCase())) {
					convertedText[INDEX_EXCLUSIVE] = Integer.valueOf(GEAR_EXCLUSIVE_FACTION);
					convertedText[INDEX_EXCLUSIVE_DATA] = i;
					return convertedText;
				}
			}
		}

		// Reached when there is no exclusive marker, or the marker matched neither a hero nor a
		// faction name; -1 marks no data.
		convertedText[INDEX_EXCLUSIVE] = GEAR_EXCLUSIVE_NONE;
		convertedText[INDEX_EXCLUSIVE_DATA] = -1;
		return convertedText;
	}

	/**
	 * Short fragments tolerate OCR errors in the rest of the word; each test is a plain substring
	 * search of the whole text.
	 */
	private final boolean getAncient(String input) {
		return input.contains("anci");
	}

	private final boolean getVariant(String input) {
		return input.contains("vari");
	}

	private final boolean getExclusive(String input) {
		return input.contains("lusi");
	}

	/**
	 * The first matching fragment wins; -1 when none matches.
	 */
	private final int getVariantType(String input) {
		if (input.contains("bene"))
			return VARIANT_BENEDICTION;
		else if (input.contains("lwark"))
			return VARIANT_BULWARK;
		else if (input.contains("guid"))
			return VARIANT_LANGUID_CURSE;
		else
			return -1;
	}

	/**
	 * Tests run in order and the first hit wins; the ring test is last, so its broad 'ing' or
	 * 'lng' applies only when no other type fragment appears.
	 */
	private final int getGearType(String input) {
		if (input.contains("weap"))
			return GEAR_TYPE_WEAPON;
		else if (input.contains("brea"))
			return GEAR_TYPE_BREAST;
		else if (input.contains("ang"))
			return GEAR_TYPE_BANGLE;
		else if (input.contains("mulet"))
			return GEAR_TYPE_AMULET;
		else if (input.contains("ing") || input.contains("lng"))
			return GEAR_TYPE_RING;
		else
			return -1;
	}

	// the quality is read from the color of a single pixel in the gear header
	private final int getGearQuality(BufferedImage screenshot) {
		// Samples the pixel at a third of the width and 1/7.5 of the height; a 460x729 crop reads
		// (153, 97).
		int x = (int) (screenshot.getWidth() / 3f);
		int y = (int) (screenshot.getHeight() / 7.5f);
		// A channel counts as dominant only when it exceeds another by more than 40.
		final int threshold = 40;
		int pixel = screenshot.getRGB(x, y);
		int red = (pixel >> 16) & 0xff;
		int green = (pixel >> 8) & 0xff;
		int blue = pixel & 0xff;

		// Example: (200, 150, 60) fails mythic because 150 is not below 100, fails both blue tests
		// and passes legendary because 150 > 100. With no channel dominant, -1 is returned and
		// createGearPiece keeps it as the quality.
		if (red > green + threshold && red > blue + threshold && green < blue + threshold) {
			return GEAR_QUALITY_MYTHIC;
		} else if (blue > red + threshold && blue > green + threshold && red > green) {
			return GEAR_QUALITY_EPIC;
		} else if (blue > red + threshold && blue > green + threshold && red < green) {
			return GEAR_QUALITY_RARE;
		} else if (red > green + threshold && red > blue + threshold && green > blue + threshold) {
			return GEAR_QUALITY_LEGENDARY;
		}

		return -1;
	}

	/**
	 * The right list is searched only when no left fragment matches, so left fragments take
	 * priority: "light's grace" hits 'light' on the left before 'race' on the right could give
	 * GEAR_SET_WINGS_OF_GRACE.
	 */
	private final int getGearSet(String input) {
		int result = checkLeftGearSet(input);
		return result != -1 ? result : checkRightGearSet(input);
	}

	/**
	 * The first matching fragment wins; -1 lets getGearSet fall through to the right list.
	 */
	private final int checkLeftGearSet(String input) {
		if (input.contains("dly"))
			return GEAR_SET_DEADLY_AIM;
		else if (input.contains("vage"))
			return GEAR_SET_SAVAGE_STRIKE;
		else if (input.contains("athfu"))
			return GEAR_SET_WRATHFUL_ONSLAUGHT;
		else if (input.contains("tres"))
			return GEAR_SET_IRON_FORTRESS;
		else if (input.contains("fegi"))
			return GEAR_SET_LIFEGIVER;
		else if (input.contains("ann"))
			return GEAR_SET_ANNIHILATING_MIGHT;
		else if (input.contains("lwin"))
			return GEAR_SET_WHIRLWIND;
		else if (input.contains("mity"))
			return GEAR_SET_CALAMITY;
		else if (input.contains("orce"))
			return GEAR_SET_LIFE_FORCE;
		else if (input.contains("lvat"))
			return GEAR_SET_SALVATION;
		else if (input.contains("lord"))
			return GEAR_SET_WARLORD;
		else if (input.contains("orta"))
			return GEAR_SET_IMMORTAL_WARRIOR;
		else if (input.contains("cked"))
			return GEAR_SET_WICKED_VENGEANCE;
		else if (input.contains("light"))
			return GEAR_SET_LIGHTS_GRACE;
		else if (input.contains("stral"))
			return GEAR_SET_ASTRAL_GUARDIAN;
		else
			return -1;
	}

	/**
	 * The first matching fragment wins; -1 when none matches.
	 */
	private final int checkRightGearSet(String input) {
		if (input.contains("pest"))
			return GEAR_SET_THE_TEMPEST;
		else if (input.contains("dity"))
			return GEAR_SET_RAPIDITY;
		else if (input.contains("isted"))
			return GEAR_SET_TWISTED_BLADE;
		else if (input.contains("hield"))
			return GEAR_SET_OCCULT_SHIELD;
		else if (input.contains("rdian"))
			return GEAR_SET_GUARDIAN;
		else if (input.contains("tality"))
			return GEAR_SET_FATALITY;
		else if (input.contains("lacie"))
			return GEAR_SET_THE_GLACIER;
		else if (input.contains("error"))
			return GEAR_SET_NIGHT_TERROR;
		else if (input.contains("tyx"))
			return GEAR_SET_THE_STYX;
		else if (input.contains("actur"))
			return GEAR_SET_FRACTURE;
		else if (input.contains("pring"))
			return GEAR_SET_MANA_SPRING;
		else if (input.contains("awk"))
			return GEAR_SET_HAWK_EYE;
		else if (input.contains("doom"))
			return GEAR_SET_THE_DOOM;
		else if (input.contains("isdom"))
			return GEAR_SET_THE_WISDOM;
		else if (input.contains("sight"))
			return GEAR_SET_THE_INSIGHT;
		else if (input.contains("lepi"))
			return GEAR_SET_ASCLEPIUS;
		else if (input.contains("geles"))
			return GEAR_SET_AGELESS_WRATH;
		else if (input.contains("gorati"))
			return GEAR_SET_INVIGORATION;
		else if (input.contains("arcana"))
			return GEAR_SET_SOULBOUND_ARCANA;
		else if (input.contains("fernal"))
			return GEAR_SET_INFERNAL_ROAR;
		else if (input.contains("rale"))
			return GEAR_SET_MORALE;
		else if (input.contains("haken"))
			return GEAR_SET_UNSHAKEN_WILL;
		else if (input.contains("ament"))
			return GEAR_SET_HELLS_LAMENT;
		else if (input.contains("pered"))
			return GEAR_SET_TEMPERED_WILL;
		else if (input.contains("race"))
			return GEAR_SET_WINGS_OF_GRACE;
		else if (input.contains("lysm"))
			return GEAR_SET_CATACLYSM;
		else if (input.contains("urse"))
			return GEAR_SET_CURSE;
		else
			return -1;
	}

	/**
	 * Returns ten slots as five pairs of attribute id and Float value, in reading order; unused
	 * slots stay null.
	 */
	private final Object[] getGearAttributes(String input) {
		// normalize common OCR misreadings of '.' and '%'
		input = input.replace("  ", " ");
		input = input.replace("_", ".").replace(",", ".").replace("'", ".");
		// Multi-character misreads are replaced before the bare slash at the end, so 'o/o' becomes
		// one '%' rather than 'o%o'.
		input = input.replaceAll("[Oo0a]/[Oo0a]", "%").replaceAll("[Oo0a]/", "%");
		input = input.replace("04.", "%");
		input = input.replace("04j", "%");
		input = input.replace("041", "%");
		input = input.replace("\"/", "%");
		input = input.replace("7°", "%");
		input = input.replace("°/", "%");
		input = input.replace("/0", "%");
		input = input.replace("\"/O", "%");
		input = input.replace("/", "%");
		final Object[] gearAttr = new Object[10];

		// Each line goes through the chain below, and the first fragment that matches decides the
		// attribute.
		String[] split = input.split("\n");
		int found = 0;
		for (int i = 0; i < split.length; i++) {
			// Bonus forms ('hp b', 'atk b', 'def b') are tested before plain 'hp', 'atk' and
			// 'def', so those lines map to the percent attributes, not the flat ones.
			if (split[i].contains("hp b") || split[i].contains("hpb")) {
				gearAttr[found] = GEAR_ATTRIBUTE_HP_PERCENT;
				gearAttr[found + 1] = extractAttributePercent(split[i]);

				// If the number is not on the keyword line, the next line is tried and skipped
				// only when it gave a value; otherwise it is examined on its own in the next pass.
				if (gearAttr[found + 1] == null && i < split.length - 1) {
					gearAttr[found + 1] = extractAttributePercent(split[i + 1]);
					if (gearAttr[found + 1] != null)
						i++;
				}
				// found advances even when no value was read, leaving a null value slot that
				// createGearPiece turns into -1.
				found += 2;
			} else if (split[i].contains("atk b") || split[i].contains("atkb")) {
				gearAttr[found] = GEAR_ATTRIBUTE_ATK_PERCENT;
				gearAttr[found + 1] = extractAttributePercent(split[i]);

				if (gearAttr[found + 1] == null && i < split.length - 1) {
					gearAttr[found + 1] = extractAttributePercent(split[i + 1]);
					if (gearAttr[found + 1] != null)
						i++;
				}
				found += 2;
			} else if (split[i].contains("def b") || split[i].contains("defb")) {
				gearAttr[found] = GEAR_ATTRIBUTE_DEF_PERCENT;
				gearAttr[found + 1] = extractAttributePercent(split[i]);

				if (gearAttr[found + 1] == null && i < split.length - 1) {
					gearAttr[found + 1] = extractAttributePercent(split[i + 1]);
					if (gearAttr[found + 1] != null)
						i++;
				}
				found += 2;
			} else if (split[i].contains("atk s") || split[i].contains("atks") || split[i].contains("spd")) {
				gearAttr[found] = GEAR_ATTRIBUTE_ATK_SPEED;
				gearAttr[found + 1] = extractAttributeFlat(split[i]);

				if (gearAttr[found + 1] == null && i < split.length - 1) {
					gearAttr[found + 1] = extractAttributeFlat(split[i + 1]);
					if (gearAttr[found + 1] != null)
						i++;
				}
				found += 2;
			} else if (split[i].contains("crit. r") || split[i].contains("crit.r") || split[i].contains("critr")) {
				gearAttr[found] = GEAR_ATTRIBUTE_CRIT_RATE;
				gearAttr[found + 1] = extractAttributePercent(split[i]);

				if (gearAttr[found + 1] == null && i < split.length - 1) {
					gearAttr[found + 1] = extractAttributePercent(split[i + 1]);
					if (gearAttr[found + 1] != null)
						i++;
				}
				found += 2;
			} else if (split[i].contains("crit. d") || split[i].contains("crit.d") || split[i].contains("critd")) {
				gearAttr[found] = GEAR_ATTRIBUTE_CRIT_DMG;
				gearAttr[found + 1] = extractAttributePercent(split[i]);

				if (gearAttr[found + 1] == null && i < split.length - 1) {
					gearAttr[found + 1] = extractAttributePercent(split[i + 1]);
					if (gearAttr[found + 1] != null)
						i++;
				}
				found += 2;
			} else if (split[i].contains("eff")) {
				// Parsed flat, so a token still ending in '%' fails to parse and gives null.
				gearAttr[found] = GEAR_ATTRIBUTE_HEALING_EFFECT;
				gearAttr[found + 1] = extractAttributeFlat(split[i]);

				if (gearAttr[found + 1] == null && i < split.length - 1) {
					gearAttr[found + 1] = extractAttributeFlat(split[i + 1]);
					if (gearAttr[found + 1] != null)
						i++;
				}
				found += 2;
			} else if (split[i].contains("egen")) {
				gearAttr[found] = GEAR_ATTRIBUTE_RAGE_REGEN;
				gearAttr[found + 1] = extractAttributePercent(split[i]);
				if (gearAttr[found + 1] == null && i < split.length - 1) {
					gearAttr[found + 1] = extractAttributePercent(split[i + 1]);
					if (gearAttr[found + 1] != null)
						i++;
				}
				found += 2;
			} else if (split[i].contains("hp") || split[i].contains("hap")) {
				gearAttr[found] = GEAR_ATTRIBUTE_HP;
				gearAttr[found + 1] = extractAttributeFlat(split[i]);
				if (gearAttr[found + 1] == null && i < split.length - 1) {
					gearAttr[found + 1] = extractAttributeFlat(split[i + 1]);
					if (gearAttr[found + 1] != null)
						i++;
				}
				found += 2;
			} else if (split[i].contains("atk")) {
				gearAttr[found] = GEAR_ATTRIBUTE_ATK;
				gearAttr[found + 1] = extractAttributeFlat(split[i]);
				if (gearAttr[found + 1] == null && i < split.length - 1) {
					gearAttr[found + 1] = extractAttributeFlat(split[i + 1]);
					if (gearAttr[found + 1] != null)
						i++;
				}
				found += 2;
			} else if (split[i].contains("def") || split[i].contains("dee")) {
				gearAttr[found] = GEAR_ATTRIBUTE_DEF;
				gearAttr[found + 1] = extractAttributeFlat(split[i]);
				if (gearAttr[found + 1] == null && i < split.length - 1) {
					gearAttr[found + 1] = extractAttributeFlat(split[i + 1]);
					if (gearAttr[found + 1] != null)
						i++;
				}
				found += 2;
			} else
				continue;

			// Five pairs fill all ten slots; later stat lines are ignored, which also keeps found
			// + 1 inside the array.
			if (found == 10)
				break;
		}
		return gearAttr;
	}

	/**
	 * Takes the last space-separated token, drops its final character (the '%' from normalization)
	 * and parses the rest; lines with 'lock' and unparsable tokens give null.
	 */
	private final Float extractAttributePercent(String input) {
		if (input.contains("lock")) {
			return null;
		}
		try {
			// Applied to the whole line, though only the last token is parsed: 'a' and '‘' become
			// '.', 'g' becomes '9'.
			input = input.replace("a", ".");
			input = input.replace("‘", ".");
			input = input.replace("g", "9");
			String[] s = input.split(" ");
			float f = Float.parseFloat(s[s.length - 1].substring(0, s[s.length - 1].length() - 1));

			// a missed decimal point makes the value too large
			if (f >= 1000) {
				// 1250 prints as '1250.0', loses '.0' to '1250', then gets a point two digits from
				// the end: 12.5. Values from 100 to 999 are divided by ten instead, so 125 becomes
				// 12.5.
				StringBuilder sb = new StringBuilder("");
				sb.append(f);
				sb = sb.delete(sb.length() - 2, sb.length());
				sb = sb.insert(sb.length() - 2, ".");
				f = Float.parseFloat(sb.toString());
			} else if (f >= 100)
				f /= 10;

			return f;
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * The last space-separated token must parse as a number as it stands; 'lock' lines and parse
	 * failures give null.
	 */
	private final Float extractAttributeFlat(String input) {
		if (input.contains("lock"))
			return null;
		try {
			String[] s = input.split(" ");
			return Float.parseFloat(s[s.length - 1]);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Type and set of -1 fall back to 0, missing stat ids and values become -1, and exclusive data
	 * is forced to -1 for a negative exclusive type; quality and variant are copied as they are,
	 * -1 included.
	 */
	private final GearPiece createGearPiece(final Object[] attributes) {
		final GearPiece gear = new GearPiece();

		gear.quality = (Integer) attributes[INDEX_QUALITY];
		gear.type = (Integer) attributes[INDEX_TYPE];
		gear.type = gear.type >= 0 ? gear.type : 0;
		gear.set = (Integer) attributes[INDEX_SET];
		gear.set = gear.set >= 0 ? gear.set : 0;

		// Slot INDEX_STATS + 2i holds the attribute id as Integer and the next slot its value as
		// Float.
		for (int i = 0; i < 5; i++) {
			gear.statType[i] = attributes[INDEX_STATS + i * 2] != null
					? ((Integer) attributes[INDEX_STATS + i * 2]).intValue()
					: -1;
			gear.statValue[i] = attributes[INDEX_STATS + i * 2 + 1] != null
					? ((Float) attributes[INDEX_STATS + i * 2 + 1]).floatValue()
					: -1;
		}

		gear.isAncient = (Boolean) attributes[INDEX_ANCIENT];
		gear.variantType = (Integer) attributes[INDEX_VARIANT];
		gear.exclusiveType = (Integer) attributes[INDEX_EXCLUSIVE];
		gear.exclusiveValue = (Integer) attributes[INDEX_EXCLUSIVE_DATA];
		gear.exclusiveValue = gear.exclusiveType >= 0 ? gear.exclusiveValue : -1;

		return gear;
	}

	/**
	 * JNA mapping of user32 that declares ClientToScreen; INSTANCE is loaded when the interface is
	 * first initialized.
	 */
	public static interface MyUser32 extends User32 {
		public MyUser32 INSTANCE = Native.load("user32", MyUser32.class);

		public boolean ClientToScreen(WinDef.HWND hWnd, WinDef.POINT pos);
	}

	/**
	 * Slot positions in the array shared by convertRecognizedText, actionPerformed and
	 * createGearPiece; 3 to 12 are the five stat pairs, giving 17 slots.
	 */
	private static final int INDEX_QUALITY = 0;
	private static final int INDEX_TYPE = 1;
	private static final int INDEX_SET = 2;
	private static final int INDEX_STATS = 3;
	private static final int INDEX_ANCIENT = 13;
	private static final int INDEX_VARIANT = 14;
	private static final int INDEX_EXCLUSIVE = 15;
	private static final int INDEX_EXCLUSIVE_DATA = 16;
}

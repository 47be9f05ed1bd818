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

/**
 * Identifies one gear piece in the game window. It captures the client area and crops the gear
 * panel. It reads quality from one pixel and the rest from Tesseract text, then passes a GearPiece
 * to the panel listener.
 */
@SuppressWarnings("serial")
final class ScreenshotButton extends MyButton
		implements ActionListener, ComponentSearch, Dimensions, Factions, GearAttributes, GearExclusive, GearQuality,
		GearSets, GearTypes, GearVariants, TabHandler {

	/**
	 * These values are the selected index of ocr.visualList, which picks the crop geometry in the
	 * getGear* methods.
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
		addActionListener(this);
	}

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
		// Only alt-triggered or mouse activations start the capture and OCR run.
		if (!Modifiers.isAltOrMouse(e))
			return;

		BufferedImage screenshot = createWORScreenshot();
		if (screenshot == null)
			return;

		OCRInputPanel input = getOCRPanel(this);
		input.setScreenshot(screenshot);

		// Quality is read from the unfiltered screenshot; recognizeText works on new filtered
		// images, so the pixel colour stays as captured.
		int gearQuality = getGearQuality(screenshot);
		String text = recognizeText(screenshot);
		System.out.println(text);
		if (text == null)
			return;

		// Lower-casing first lets every keyword test below use lower-case fragments only.
		Object[] convertedText = convertRecognizedText(text.toLowerCase());
		// convertRecognizedText leaves the quality slot null, so it must be filled before
		// createGearPiece unboxes it.
		convertedText[INDEX_QUALITY] = Integer.valueOf(gearQuality);
		GearPiece recognizedGearPiece = createGearPiece(convertedText);

		if (input.listener != null)
			input.listener.pieceIdentified(recognizedGearPiece, 0);
	}

	/**
	 * Returns null after showing a popup when the window is missing or the capture or crop fails,
	 * so callers must handle null.
	 */
	final BufferedImage createWORScreenshot() {
		WinDef.HWND windowHandle = User32.INSTANCE.FindWindow(null, "Watcher of Realms");
		String test;
		OCRInputPanel ocr = getOCRPanel(this);
		if (windowHandle == null) {
			test = "Error during gear recognition.";
			String test2 = "Cannot find Watcher of Realms Window";
			new MessagePopup(ocr, "Error during gear recognition.", "Cannot find Watcher of Realms Window");
			return null;
		}

		WinDef.RECT windowRect = new WinDef.RECT();
		// GetClientRect reports client coordinates, so left and top are 0 and right/bottom are the
		// width and height.
		User32.INSTANCE.GetClientRect(windowHandle, windowRect);

		// top left corner of the client area in screen coordinates
		WinDef.POINT windowPoint = new WinDef.POINT(0, 0);
		// Converting client point (0,0) gives the screen position of the client area, which is the
		// capture origin.
		MyUser32.INSTANCE.ClientToScreen(windowHandle, windowPoint);
		int windowWidth = windowRect.right - windowRect.left;
		int windowHeight = windowRect.bottom - windowRect.top;

		try {
			Robot robot = new Robot();
			BufferedImage img = robot
					.createScreenCapture(new Rectangle(windowPoint.x, windowPoint.y, windowWidth, windowHeight));

			int type = ocr.visualList.getSelectedIndex();

			// Worked example for a 1920x1080 client area with the equipped view: width min(460,
			// 464) = 460, height 729, startY 140, startX min(480, 475) = 475.
			int gearWidth = getGearWidth(type, windowRect);
			int gearHeight = getGearHeight(type, windowRect);
			int gearStartX = getGearStartX(type, windowRect);
			int gearStartY = getGearStartY(type, windowRect);
			// getSubimage shares the capture's pixels and throws when the crop leaves the captured
			// area. The catch below turns that into a popup.
			return img.getSubimage(gearStartX, gearStartY, gearWidth, gearHeight);
		} catch (Exception e) {
			test = "Error during gear recognition.";
			String test2 = "Cannot take a screenshot of the Watcher of Realms Window.";
			new MessagePopup(getOCRPanel(this), "Error during gear recognition.",
					"Cannot take a screenshot of the Watcher of Realms Window.");
			return null;
		}
	}

	private final int getGearStartX(int visualType, final WinDef.RECT windowRect) {
		switch (visualType) {
		case GEAR_VISUAL_HERO_EQUIPPED:
			// Taking the smaller of a width-based and a height-based offset ties it to the height
			// once the window is wider than 1.76:1 (0.25w = 0.44h).
			return Integer.min((int) ((windowRect.right - windowRect.left) * 0.25f),
					(int) ((windowRect.bottom - windowRect.top) * 0.44f));
		case GEAR_VISUAL_HERO_UNEQUIPPED:
			float windowWidth = windowRect.right - windowRect.left;
			System.out.println((int) (windowWidth * 0.5f - windowWidth * 0.12f));
			System.out.println((int) ((windowRect.bottom - windowRect.top) * 0.73f));
			System.out.println();

			// Unequipped example at 1920x1080: min(960 - 230.4 = 729, 788) = 729.
			return Integer.min((int) (windowWidth * 0.5f - windowWidth * 0.12f),
					(int) ((windowRect.bottom - windowRect.top) * 0.73f));
		default:
			throw new UncheckedException();
		}
	}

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

	private final boolean isWindowMaximized(WinDef.HWND windowHandle) {
		WinUser.WINDOWPLACEMENT windowPlacementHandle = new WinUser.WINDOWPLACEMENT();
		User32.INSTANCE.GetWindowPlacement(windowHandle, windowPlacementHandle);
		if (windowPlacementHandle.showCmd == User32.SW_SHOWMAXIMIZED) {
			return true;
		} else {
			return false;
		}
	}

	private final String recognizeText(BufferedImage screenshot) {
		Tesseract tesseract = new Tesseract();
		// Tesseract's own setting TESSDATA_PREFIX names the folder of its language data.
		tesseract.setDatapath(System.getenv().getOrDefault("TESSDATA_PREFIX", "Z:/_Tesseract/tessdata"));
		tesseract.setLanguage("eng");
		float contrastFactor = 1.4f;
		float offset = 0;
		// A contrast factor of 1.4 with no offset raises channels before binarizing at 190. For
		// example, 140 becomes 196, and 200 is clamped to 255.
		RescaleOp rescaleOp = new RescaleOp(contrastFactor, offset, null);
		BufferedImage contrastImage = rescaleOp.filter(screenshot, null);
		BufferedImage binarized = ImageUtils.binarize(contrastImage, 190);
		try {
			return tesseract.doOCR(binarized);
		} catch (Exception e) {
			String test;
			test = "Error during gear recognition.";
			String test2 = "Cannot recognize characters in the screenshot.";
			new MessagePopup(getOCRPanel(this), "Error during gear recognition.",
					"Cannot recognize characters in the screenshot.");
			return null;
		}
	}

	/**
	 * Fills 17 slots addressed by the INDEX_* constants. Stats take slots 3 to 12 as five
	 * type/value pairs. Quality stays null for the caller.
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

		// Variant is -1 unless the text shows a variant marker; a marker without a known kind also
		// yields -1.
		convertedText[INDEX_VARIANT] = getVariant(input) ? getVariantType(input) : -1;
		// This Boolean is a placeholder; every path below replaces it with an Integer, which
		// createGearPiece casts.
		convertedText[INDEX_EXCLUSIVE] = getExclusive(input);

		if (getExclusive(input)) {
			// hero exclusive gear, searched from the last hero backwards
			for (int i = Data.heroes.size() - 1; i >= 0; i--) {
				if (input.contains(Data.heroes.get(i).name.toLowerCase())) {
					convertedText[INDEX_EXCLUSIVE] = Integer.valueOf(1);
					convertedText[INDEX_EXCLUSIVE_DATA] = Data.heroes.get(i).fileIndex;
					System.out.println(Data.heroes.get(i).name.toLowerCase() + " " + Data.heroes.get(i).fileIndex);
					return convertedText;
				}
			}
			// faction exclusive gear
			for (int i = 0; i < 10; i++) {
				if (input.contains(FACTION_NAMES[i].toLowerCase())) {
					convertedText[INDEX_EXCLUSIVE] = Integer.valueOf(0);
					convertedText[INDEX_EXCLUSIVE_DATA] = i;
					return convertedText;
				}
			}
		}

		convertedText[INDEX_EXCLUSIVE] = -1;
		convertedText[INDEX_EXCLUSIVE_DATA] = -1;
		return convertedText;
	}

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
	 * The first matching fragment wins; -1 means none matched.
	 */
	private final int getVariantType(String input) {
		if (input.contains("bene"))
			return 0;
		else if (input.contains("lwark"))
			return 1;
		else if (input.contains("guid"))
			return 2;
		else
			return -1;
	}

	/**
	 * Fragments are tested in order, so the broad "ing"/"ang" tests must stay behind more specific
	 * ones. -1 is later mapped to 0.
	 */
	private final int getGearType(String input) {
		if (input.contains("weap"))
			return 0;
		else if (input.contains("brea"))
			return 1;
		else if (input.contains("ang"))
			return 2;
		else if (input.contains("mulet"))
			return 3;
		else if (input.contains("ing") || input.contains("lng"))
			return 4;
		else
			return -1;
	}

	// the quality is read from the color of a single pixel in the gear header
	private final int getGearQuality(BufferedImage screenshot) {
		// For a 460x729 crop, the sampled pixel is (153, 97).
		int x = (int) (screenshot.getWidth() / 3f);
		int y = (int) (screenshot.getHeight() / 7.5f);
		final int treshold = 40;
		int pixel = screenshot.getRGB(x, y);
		int red = (pixel >> 16) & 0xff;
		int green = (pixel >> 8) & 0xff;
		int blue = pixel & 0xff;

		// A colour is dominant only if it exceeds both others by more than 40. A pixel matching no
		// rule, such as blue-dominant with red equal to green, returns -1.
		if (red > green + treshold && red > blue + treshold && green < blue + treshold) {
			return 3;
		} else if (blue > red + treshold && blue > green + treshold && red > green) {
			return 1;
		} else if (blue > red + treshold && blue > green + treshold && red < green) {
			return 0;
		} else if (red > green + treshold && red > blue + treshold && green > blue + treshold) {
			return 2;
		}

		return -1;
	}

	/**
	 * The right table is consulted only when the left finds nothing. Both tables reuse the same
	 * numbers; for example, 2 comes from "dly" or "isted".
	 */
	private final int getGearSet(String input) {
		int result = checkLeftGearSet(input);
		return result != -1 ? result : checkRightGearSet(input);
	}

	/**
	 * Order matters: the first contained fragment decides the set.
	 */
	private final int checkLeftGearSet(String input) {
		if (input.contains("dly"))
			return 2;
		else if (input.contains("vage"))
			return 3;
		else if (input.contains("athfu"))
			return 4;
		else if (input.contains("tres"))
			return 5;
		else if (input.contains("fegi"))
			return 6;
		else if (input.contains("ann"))
			return 7;
		else if (input.contains("lwin"))
			return 8;
		else if (input.contains("mity"))
			return 9;
		else if (input.contains("orce"))
			return 10;
		else if (input.contains("lvat"))
			return 11;
		else if (input.contains("lord"))
			return 12;
		else if (input.contains("orta"))
			return 13;
		else if (input.contains("cked"))
			return 14;
		else if (input.contains("light"))
			return 15;
		else if (input.contains("stral"))
			return 16;
		else
			return -1;
	}

	private final int checkRightGearSet(String input) {
		if (input.contains("pest"))
			return 0;
		else if (input.contains("dity"))
			return 1;
		else if (input.contains("isted"))
			return 2;
		else if (input.contains("hield"))
			return 3;
		else if (input.contains("rdian"))
			return 4;
		else if (input.contains("tality"))
			return 5;
		else if (input.contains("lacie"))
			return 7;
		else if (input.contains("error"))
			return 8;
		else if (input.contains("tyx"))
			return 9;
		else if (input.contains("actur"))
			return 10;
		else if (input.contains("pring"))
			return 11;
		else if (input.contains("awk"))
			return 12;
		else if (input.contains("doom"))
			return 13;
		else if (input.contains("isdom"))
			return 14;
		else if (input.contains("sight"))
			return 15;
		else if (input.contains("lepi"))
			return 16;
		else if (input.contains("geles"))
			return 17;
		else if (input.contains("gorati"))
			return 18;
		else if (input.contains("arcana"))
			return 19;
		else if (input.contains("fernal"))
			return 20;
		else if (input.contains("rale"))
			return 21;
		else if (input.contains("haken"))
			return 22;
		else if (input.contains("ament"))
			return 23;
		else if (input.contains("pered"))
			return 24;
		else if (input.contains("race"))
			return 25;
		else if (input.contains("lysm"))
			return 26;
		else if (input.contains("urse"))
			return 6;
		else
			return -1;
	}

	private final Object[] getGearAttributes(String input) {
		// normalize common OCR misreadings of '.' and '%'
		input = input.replace("  ", " ");
		input = input.replace("_", ".").replace(",", ".").replace("'", ".");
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

		// Specific labels such as "hp b", "atk s" and "crit. r" are tested before bare "hp", "atk"
		// and "def", which they also contain.
		String[] split = input.split("\n");
		int found = 0;
		for (int i = 0; i < split.length; i++) {
			if (split[i].contains("hp b") || split[i].contains("hpb")) {
				gearAttr[found] = 8;
				// When the label line holds no value, the next line is tried and skipped if it
				// parsed.
				gearAttr[found + 1] = extractAttributePercent(split[i]);

				if (gearAttr[found + 1] == null && i < split.length - 1) {
					gearAttr[found + 1] = extractAttributePercent(split[i + 1]);
					if (gearAttr[found + 1] != null)
						i++;
				}
				// Each stat takes two slots, so at most five stats fit.
				found += 2;
			} else if (split[i].contains("atk b") || split[i].contains("atkb")) {
				gearAttr[found] = 9;
				gearAttr[found + 1] = extractAttributePercent(split[i]);

				if (gearAttr[found + 1] == null && i < split.length - 1) {
					gearAttr[found + 1] = extractAttributePercent(split[i + 1]);
					if (gearAttr[found + 1] != null)
						i++;
				}
				found += 2;
			} else if (split[i].contains("def b") || split[i].contains("defb")) {
				gearAttr[found] = 10;
				gearAttr[found + 1] = extractAttributePercent(split[i]);

				if (gearAttr[found + 1] == null && i < split.length - 1) {
					gearAttr[found + 1] = extractAttributePercent(split[i + 1]);
					if (gearAttr[found + 1] != null)
						i++;
				}
				found += 2;
			} else if (split[i].contains("atk s") || split[i].contains("atks") || split[i].contains("spd")) {
				gearAttr[found] = 3;
				gearAttr[found + 1] = extractAttributeFlat(split[i]);

				if (gearAttr[found + 1] == null && i < split.length - 1) {
					gearAttr[found + 1] = extractAttributeFlat(split[i + 1]);
					if (gearAttr[found + 1] != null)
						i++;
				}
				found += 2;
			} else if (split[i].contains("crit. r") || split[i].contains("crit.r") || split[i].contains("critr")) {
				gearAttr[found] = 4;
				gearAttr[found + 1] = extractAttributePercent(split[i]);

				if (gearAttr[found + 1] == null && i < split.length - 1) {
					gearAttr[found + 1] = extractAttributePercent(split[i + 1]);
					if (gearAttr[found + 1] != null)
						i++;
				}
				found += 2;
			} else if (split[i].contains("crit. d") || split[i].contains("crit.d") || split[i].contains("critd")) {
				gearAttr[found] = 5;
				gearAttr[found + 1] = extractAttributePercent(split[i]);

				if (gearAttr[found + 1] == null && i < split.length - 1) {
					gearAttr[found + 1] = extractAttributePercent(split[i + 1]);
					if (gearAttr[found + 1] != null)
						i++;
				}
				found += 2;
			} else if (split[i].contains("eff")) {
				gearAttr[found] = 6;
				gearAttr[found + 1] = extractAttributeFlat(split[i]);

				if (gearAttr[found + 1] == null && i < split.length - 1) {
					gearAttr[found + 1] = extractAttributeFlat(split[i + 1]);
					if (gearAttr[found + 1] != null)
						i++;
				}
				found += 2;
			} else if (split[i].contains("egen")) {
				gearAttr[found] = 7;
				gearAttr[found + 1] = extractAttributePercent(split[i]);
				if (gearAttr[found + 1] == null && i < split.length - 1) {
					gearAttr[found + 1] = extractAttributePercent(split[i + 1]);
					if (gearAttr[found + 1] != null)
						i++;
				}
				found += 2;
			} else if (split[i].contains("hp") || split[i].contains("hap")) {
				gearAttr[found] = 0;
				gearAttr[found + 1] = extractAttributeFlat(split[i]);
				if (gearAttr[found + 1] == null && i < split.length - 1) {
					gearAttr[found + 1] = extractAttributeFlat(split[i + 1]);
					if (gearAttr[found + 1] != null)
						i++;
				}
				found += 2;
			} else if (split[i].contains("atk")) {
				gearAttr[found] = 1;
				gearAttr[found + 1] = extractAttributeFlat(split[i]);
				if (gearAttr[found + 1] == null && i < split.length - 1) {
					gearAttr[found + 1] = extractAttributeFlat(split[i + 1]);
					if (gearAttr[found + 1] != null)
						i++;
				}
				found += 2;
			} else if (split[i].contains("def") || split[i].contains("dee")) {
				gearAttr[found] = 2;
				gearAttr[found + 1] = extractAttributeFlat(split[i]);
				if (gearAttr[found + 1] == null && i < split.length - 1) {
					gearAttr[found + 1] = extractAttributeFlat(split[i + 1]);
					if (gearAttr[found + 1] != null)
						i++;
				}
				found += 2;
			} else
				continue;

			// Stopping at 10 keeps the next pair from writing past the 10-slot array.
			if (found == 10)
				break;
		}
		return gearAttr;
	}

	/**
	 * Parses the last space-separated token minus its final character. "12.5%" gives 12.5, and
	 * "125%" with a lost point gives 12.5. Returns null for locked lines or any parse failure.
	 */
	private final Float extractAttributePercent(String input) {
		if (input.contains("lock")) {
			return null;
		}
		try {
			input = input.replace("a", ".");
			input = input.replace("‘", ".");
			// Replacing 'a' and 'g' rewrites the whole line, labels included; only the last token
			// is used afterwards.
			input = input.replace("g", "9");
			String[] s = input.split(" ");
			float f = Float.parseFloat(s[s.length - 1].substring(0, s[s.length - 1].length() - 1));

			// a missed decimal point makes the value too large
			if (f >= 1000) {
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
	 * Parses the last token as is, so "atk 125" gives 125. Returns null for locked lines or
	 * unparsable input.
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

	private final GearPiece createGearPiece(final Object[] _attributes) {
		final GearPiece gear = new GearPiece();

		gear.quality = (Integer) _attributes[INDEX_QUALITY];
		gear.type = (Integer) _attributes[INDEX_TYPE];
		// An unrecognised type or set (-1) falls back to 0.
		gear.type = gear.type >= 0 ? gear.type : 0;
		gear.set = (Integer) _attributes[INDEX_SET];
		gear.set = gear.set >= 0 ? gear.set : 0;

		for (int i = 0; i < 5; i++) {
			// Missing stat types and values become -1.
			gear.statType[i] = _attributes[INDEX_STATS + i * 2] != null
					? ((Integer) _attributes[INDEX_STATS + i * 2]).intValue()
					: -1;
			gear.statValue[i] = _attributes[INDEX_STATS + i * 2 + 1] != null
					? ((Float) _attributes[INDEX_STATS + i * 2 + 1]).floatValue()
					: -1;
		}

		gear.isAncient = (Boolean) _attributes[INDEX_ANCIENT];
		gear.variantType = (Integer) _attributes[INDEX_VARIANT];
		gear.exclusiveType = (Integer) _attributes[INDEX_EXCLUSIVE];
		gear.exclusiveValue = (Integer) _attributes[INDEX_EXCLUSIVE_DATA];
		// The exclusive value is forced to -1 whenever no hero or faction was matched.
		gear.exclusiveValue = gear.exclusiveType >= 0 ? gear.exclusiveValue : -1;

		return gear;
	}

	/**
	 * Binds user32 through JNA so ClientToScreen can be called.
	 */
	public static interface MyUser32 extends User32 {
		public MyUser32 INSTANCE = Native.load("user32", MyUser32.class);

		public boolean ClientToScreen(WinDef.HWND hWnd, WinDef.POINT pos);
	}

	/**
	 * Slot layout of the converted array; INDEX_STATS covers slots 3 to 12, hence the 17-slot
	 * size.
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

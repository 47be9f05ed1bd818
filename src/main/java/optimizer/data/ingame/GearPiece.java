/*
 * Stores one gear item: type, set, a main stat and four substats in the parallel
 * statType/statValue arrays, plus ancient, variant and exclusive fields and a lock flag.
 * createData serializes the piece into an open/close block of key lines through FileUtils and the
 * ID_ keys. check validates user-entered fields, shows a MessagePopup for the first problem and
 * returns false. toString formats a tab-separated line for display.
 */
package optimizer.data.ingame;

import shared.dialogs.popup.MessagePopup;

import java.awt.Component;

import shared.interfaces.GearAttributes;
import shared.interfaces.GearSets;
import shared.interfaces.GearTypes;

import utility.FileUtils;

public final class GearPiece implements GearAttributes, GearSets, GearTypes {
	public static final String ID = "gear_piece";
	
	/**
	 * Keys written in front of each value by createData.
	 */
	public static final String ID_TYPE = "type";
	public static final String ID_SET = "set";
	public static final String ID_MAINSTAT_TYPE = "mainstat_type";
	public static final String ID_MAINSTAT_VALUE = "mainstat_value";
	public static final String ID_SUBSTAT_1_TYPE = "substat_1_type";
	public static final String ID_SUBSTAT_1_VALUE = "substat_1_value";
	public static final String ID_SUBSTAT_2_TYPE = "substat_2_type";
	public static final String ID_SUBSTAT_2_VALUE = "substat_2_value";
	public static final String ID_SUBSTAT_3_TYPE = "substat_3_type";
	public static final String ID_SUBSTAT_3_VALUE = "substat_3_value";
	public static final String ID_SUBSTAT_4_TYPE = "substat_4_type";
	public static final String ID_SUBSTAT_4_VALUE = "substat_4_value";
	public static final String ID_IS_ANCIENT = "is_ancient";
	public static final String ID_VARIANT_TYPE = "variant_type";
	public static final String ID_EXCLUSIVE_TYPE = "exclusive_type";
	public static final String ID_LOCKED = "locked";
	
	public static final int MAX_PIECES = 1_400;

	/**
	 * Indexes into statType and statValue: 0 is the main stat, 1 to 4 the substats.
	 */
	public static final int MAINSTAT = 0;
	public static final int SUBSTAT_1 = 1;
	public static final int SUBSTAT_2 = 2;
	public static final int SUBSTAT_3 = 3;
	public static final int SUBSTAT_4 = 4;
	
	public int fileIndex;
	public int quality;
	public int type;
	public int set;
	public boolean isAncient;
	public int variantType;
	public int exclusiveType;
	/**
	 * Serialized together with exclusiveType as one "type,value" entry.
	 */
	public int exclusiveValue;
	/**
	 * Build.calculateStats reads all five slots of both arrays.
	 */
	public int[] statType = new int[5];
	public float[] statValue = new float[5];
	/**
	 * Changed only through lock, unlock and invertLock.
	 */
	private boolean locked = false;
	
	public final void lock() {
		locked = true;
	}
	
	public final void unlock() {
		locked = false;
	}
	
	public final void invertLock() {
		if (locked)
			unlock();
		else
			lock();
	}
	
	public final boolean isLocked() {
		return locked;
	}

	public final String[] createData() {
		final String[] data = new String[17];
		
		data[0] = FileUtils.lineOpen(ID);
		data[1] = FileUtils.lineIndent1(ID_TYPE, type);
		data[2] = FileUtils.lineIndent1(ID_SET, set);
		data[3] = FileUtils.lineIndent1(ID_MAINSTAT_TYPE, statType[MAINSTAT]);
		data[4] = FileUtils.lineIndent1(ID_MAINSTAT_VALUE, statValue[MAINSTAT]);
		data[5] = FileUtils.lineIndent1(ID_SUBSTAT_1_TYPE, statType[SUBSTAT_1]);
		data[6] = FileUtils.lineIndent1(ID_SUBSTAT_1_VALUE, statValue[SUBSTAT_1]);
		data[7] = FileUtils.lineIndent1(ID_SUBSTAT_2_TYPE, statType[SUBSTAT_2]);
		data[8] = FileUtils.lineIndent1(ID_SUBSTAT_2_VALUE, statValue[SUBSTAT_2]);
		data[9] = FileUtils.lineIndent1(ID_SUBSTAT_3_TYPE, statType[SUBSTAT_3]);
		data[10] = FileUtils.lineIndent1(ID_SUBSTAT_3_VALUE, statValue[SUBSTAT_3]);
		data[11] = FileUtils.lineIndent1(ID_SUBSTAT_4_TYPE, statType[SUBSTAT_4]);
		data[12] = FileUtils.lineIndent1(ID_SUBSTAT_4_VALUE, statValue[SUBSTAT_4]);
		data[13] = FileUtils.lineIndent1(ID_IS_ANCIENT, isAncient);
		data[14] = FileUtils.lineIndent1(ID_VARIANT_TYPE, variantType);
		// Two ints share one value separated by a comma, so a reader has to split it to get both
		// back.
		data[15] = FileUtils.lineIndent1(ID_EXCLUSIVE_TYPE, exclusiveType + "," + exclusiveValue);
		data[16] = FileUtils.lineClose(ID);
		
		return data;
	}

	@Override
	public final String toString() {
		// Types at or below GEAR_TYPE_BREAST index the left set names and all other types the
		// right set names, because the two groups number their sets separately.
		return GEAR_TYPE_NAMES[type] + "\t| " + (type <= GEAR_TYPE_BREAST ? GEAR_SET_LEFT_NAMES[set] : GEAR_SET_RIGHT_NAMES[set]) + "\t| " +
				GEAR_ATTRIBUTE_NAMES[0] + " " + statValue[0] + "\t| " +
				GEAR_ATTRIBUTE_NAMES[1] + " " + statValue[1] + "\t| " +
				GEAR_ATTRIBUTE_NAMES[2] + " " + statValue[2] + "\t| " +
				GEAR_ATTRIBUTE_NAMES[3] + " " + statValue[3] + "\t| " +
				GEAR_ATTRIBUTE_NAMES[4] + " " + statValue[4];
	}
	
	/**
	 * Checks run in order: type range, set range for that type, the type of each of the five
	 * stats, then the value ranges of the four substats. The first failure shows a single dialog
	 * and returns false.
	 */
	public final boolean check(final Component relative) {
		if (type < GEAR_TYPE_WEAPON || type > GEAR_TYPE_RING) {
			showErrorDialog("Invalid gear type (weapon, breast, bangle, amulet, ring) selected.", relative);
			return false;
		}
		
		// Weapon and breast use the left sets, the other pieces the right sets.
		if ((type == GEAR_TYPE_WEAPON || type == GEAR_TYPE_BREAST) && (set < GEAR_SET_LEFT_START || set > GEAR_SET_LEFT_END)
				|| (type == GEAR_TYPE_BANGLE || type == GEAR_TYPE_AMULET || type == GEAR_TYPE_RING) && (set < GEAR_SET_RIGHT_START || set > GEAR_SET_RIGHT_END)) {
			showErrorDialog("Invalid gear set selected.", relative);
			return false;
		}
		
		// Messages number slots from 1, so the main stat is reported as Attribute 1.
		for (int i = 0; i < 5; i++) {
			if (statType[i] < GEAR_ATTRIBUTE_MIN || statType[i] > GEAR_ATTRIBUTE_MAX) {
				showErrorDialog("Invalid attribute type selected (Attribute " + (i + 1) + ").", relative);
				return false;
			}
		}
		
		for (int i = 1; i < 5; i++) {
			// Limits depend on each slot's stat type, which the previous loop has already
			// confirmed is in range.
			if (statValue[i] < GearAttributes.getMin(statType[i]) || statValue[i] > GearAttributes.getMax(statType[i])) {
				showErrorDialog("Invalid attribute value selected (Attribute " + (i + 1) +").", relative);
				return false;
			}
		}

		return true;
	}
	
	private final void showErrorDialog(final String text, final Component relative) {
		// The popup is placed relative to the given component.
		new MessagePopup(relative, "Error while checking the gear piece.", text);
	}
}

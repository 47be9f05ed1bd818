/*
 * Searchable text box of faction names, used when an exclusive piece is tied to a faction. It
 * stays hidden until ExclusiveTypeBox selects the faction entry.
 */
package optimizer.application.gear.input.manual;

import elements.comboBox.SearchTextBox;

import interfaces.Dimensions;

import java.awt.Graphics;

import shared.interfaces.Factions;

public class ExclusiveDataFactionBox
									extends
										SearchTextBox
									implements
										Dimensions,
										Factions
{

	/**
	 * While false, paint draws nothing, but the component keeps its place in the layout.
	 */
	boolean	present	= true;

	ExclusiveDataFactionBox() {

		replaceData(FACTION_NAMES);
		setMaxFoundData(10);
		setVisible(false);
		setPreferredSize(D_BUTTON);
	}

	@Override
	public final void paint(Graphics g) {

		if (!present) {
			return;
		}

		super.paint(g);
	}

	@Override
	public final void setVisible(boolean visible) {

		// Clearing on hide means stale text cannot be read back after the type changes.
		if (!visible) {
			clearText();
		}

		super.setVisible(visible);
	}

	/**
	 * Returns the index of the entry equal to the text, ignoring case, or -1 if none matches.
	 */
	final int getSelectedFaction() {

		// The match is exact but ignores case, so partial text gives -1.
		String text = getText().toLowerCase();

		for (int i = 0; i < searchData.length; i++) {
			if (text.equals(searchData[i].toLowerCase())) {
				return i;
			}
		}

		return -1;
	}
}

/*
 * Searchable text box listing hero names in Data.heroes order. A matched index is therefore a
 * position in Data.heroes, which is how setGearPiece reads it back.
 */
package optimizer.application.gear.input.manual;

import elements.comboBox.SearchTextBox;

import interfaces.Dimensions;

import java.awt.Graphics;

import optimizer.data.Data;

public class ExclusiveDataHeroBox
									extends
										SearchTextBox
									implements
										Dimensions
{

	boolean	present	= true;

	ExclusiveDataHeroBox() {

		String[] heroNames = new String[Data.heroes.size()];

		for (int i = 0; i < heroNames.length; i++) {
			heroNames[i] = Data.heroes.get(i).name;
		}

		replaceData(heroNames);
		// The result limit equals the hero count, so a search can list every hero.
		setMaxFoundData(Data.heroes.size());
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

		if (!visible) {
			// Hiding resets the box to index 0 without firing listeners.
			setSelectedIndexWithoutListener(0);
		}

		super.setVisible(visible);
	}

	final int getSelectedHero() {

		// The text must equal a whole hero name, ignoring case; anything else, such as partial
		// text, returns -1.
		String text = getText().toLowerCase();

		for (int i = 0; i < searchData.length; i++) {
			if (text.equals(searchData[i].toLowerCase())) {
				return i;
			}
		}

		return -1;
	}
}

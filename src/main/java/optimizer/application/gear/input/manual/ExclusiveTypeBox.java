/*
 * Combo box of exclusive types whose entries come from GearExclusive. It is shown only while the
 * exclusive check is ticked. Its listener decides which of the two exclusive data boxes is
 * visible.
 */
package optimizer.application.gear.input.manual;

import elements.comboBox.PrefilledComboBox;

import interfaces.Dimensions;

import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import shared.interfaces.GearExclusive;

public class ExclusiveTypeBox
										extends
											PrefilledComboBox
										implements
											Dimensions,
											GearExclusive
{

	/**
	 * While false, paint draws nothing, but the box keeps its layout cell.
	 */
	boolean	present	= true;

	ExclusiveTypeBox() {

		setPreferredSize(D_BUTTON);
		setVisible(false);
		this.addActionListener(new Listener());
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
			// Resetting without the listener avoids toggling the data boxes while the box is being
			// hidden.
			setSelectedIndexWithoutListener(0);
		}

		super.setVisible(visible);
	}

	/**
	 * The entry count and names are supplied to PrefilledComboBox from GearExclusive.
	 */
	@Override
	protected int getContentSize() {
		return GEAR_EXCLUSIVE_AMOUNT;
	}

	@Override
	protected String[] getContent() {
		return GEAR_EXCLUSIVE_NAMES;
	}

	@Override
	protected String getTopString(boolean isEnabled) {
		// The same placeholder is returned whether or not the box is enabled.
		return "<Exclusive Type>";
	}

	private final class Listener
								implements
									ActionListener,
									ComponentSearch
	{

		@Override
		public void actionPerformed(ActionEvent e) {

			ManualInputPanel panel = getManualPanel(ExclusiveTypeBox.this);

			// Box indices sit two above the exclusive type values, matching the subtraction of 2
			// in ManualInputPanel. Any other index, such as 1, leaves both data boxes as they
			// were.
			if (getSelectedIndex() == 0) { //<None>
				panel.exclusiveDataFactionBox.setVisible(false);
				panel.exclusiveDataHeroBox.setVisible(false);
			} else if (getSelectedIndex() == 2) { //Faction
				panel.exclusiveDataFactionBox.setVisible(true);
				panel.exclusiveDataHeroBox.setVisible(false);
			} else if (getSelectedIndex() == 3) { //Hero
				panel.exclusiveDataFactionBox.setVisible(false);
				panel.exclusiveDataHeroBox.setVisible(true);
			}

			// The data boxes share a grid cell, so the layout must be recomputed after swapping
			// them.
			panel.revalidate();
			panel.repaint();
		}
	}
}

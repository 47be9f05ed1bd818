/*
 * Checkbox that shows the exclusive type box while ticked.
 */
package optimizer.application.gear.input.manual;

import elements.buttons.MyCheckBox;

import interfaces.Dimensions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ExclusiveCheck
							extends
								MyCheckBox
							implements
								ActionListener,
								ComponentSearch,
								Dimensions
{

	ExclusiveCheck() {

		super("Exclusive");
		setPreferredSize(D_120_25);
		addActionListener(this);
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		ManualInputPanel panel = getManualPanel(this);
		panel.exclusiveTypeBox.setVisible(isSelected());

		// Unticking also hides both exclusive data boxes, which clears their input; ticking leaves
		// them for ExclusiveTypeBox's listener to reveal.
		if (!isSelected()) {
			panel.exclusiveDataFactionBox.setVisible(false);
			panel.exclusiveDataHeroBox.setVisible(false);
		}

		// A visibility change alters the layout, so the panel must be laid out again and redrawn.
		panel.revalidate();
		panel.repaint();
	}

}

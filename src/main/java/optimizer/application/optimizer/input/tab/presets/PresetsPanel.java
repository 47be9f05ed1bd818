/*
 * Tab for preset gear pieces that the build must use. For each gear type it creates a label, a
 * GearButton and a ButtonRemove, placing the label in one row and the two buttons in the row
 * below. Two header lines go in the column header. The three arrays share the gear-type index,
 * which both button classes rely on to find their type. setData writes each chosen piece into
 * OptimizerData.gearPieces as a one-element array.
 */
package optimizer.application.optimizer.input.tab.presets;

import elements.container.MyPanel;
import elements.other.MyLabel;

import interfaces.Borders;
import interfaces.Dimensions;
import interfaces.Fonts;
import interfaces.Spaces;

import java.awt.GridBagConstraints;

import javax.swing.JComponent;

import optimizer.application.Mainframe;
import optimizer.application.optimizer.input.tab.AbstractTabContent;
import optimizer.application.optimizer.logic.OptimizerData;
import optimizer.data.ingame.GearPiece;

import shared.interfaces.GearTypes;

import utility.LayoutUtils;

public final class PresetsPanel extends AbstractTabContent implements Borders, Dimensions, Fonts, GearTypes, Spaces
{
	private static final long serialVersionUID = -841389446274469345L;
	
	/**
	 * These field initializers run after the AbstractTabContent constructor and before this
	 * constructor's body, so the headers exist when createGUI places them.
	 */
	MyLabel header1 = Mainframe.createHeader("Preset pieces for the build", B_LEFT_RIGHT_LAYOUT_1);
	MyLabel header2 = Mainframe.createHeader("that must be used (regardless of lock)",
												B_LEFT_BOTTOM_RIGHT_LAYOUT_1);
	MyPanel buttonPanel;
	MyLabel[] gearTypeLabels;
	GearButton[] gearButtons;
	ButtonRemove[] removeButtons;
	
	public PresetsPanel()
	{
		super();
		
		buttonPanel = new MyPanel();
		gearTypeLabels = new MyLabel[GEAR_TYPE_AMOUNT];
		gearButtons = new GearButton[GEAR_TYPE_AMOUNT];
		removeButtons = new ButtonRemove[GEAR_TYPE_AMOUNT];
		
		createComponents();
		
		createGUI();
	}
	
	private final void createComponents()
	{
		for(int i = 0; i < GEAR_TYPE_AMOUNT; i++)
		{
			MyLabel label = new MyLabel(GEAR_TYPE_NAMES[i]);
			label.setPreferredSize(D_0_25);
			label.setFont(SS_B_14);
			gearTypeLabels[i] = label;
			
			gearButtons[i] = new GearButton();
			
			removeButtons[i] = new ButtonRemove();
		}
	}
	
	private final void createGUI()
	{
		LayoutUtils l = new LayoutUtils(mainPanel);
		
		// Gear type i uses grid row 2i for its label and row 2i+1 for its buttons. Type 0 differs
		// from the rest only in having no top gap above its label.
		l.GBHor(gearTypeLabels[0], 0, 0, GridBagConstraints.NORTH, 1.0d, 0.0d, 1, 1, S_0_5_0_5);
		l.GBHor(gearButtons[0], 0, 1, GridBagConstraints.NORTH, 1.0d, 0.0d, 1, 1, S_0_5_5_2);
		l.GBNone(removeButtons[0], 1, 1, GridBagConstraints.NORTH, 0.0d, 0.0d, 1, 1, S_0_2_5_5);
		
		// Types 1 to 3 share the same spacing. For example, type 3 puts its label in row 6 and its
		// buttons in row 7. With the explicit first and last types, five gear types are placed,
		// indices 0 to 4.
		for(int i = 1; i < 4; i++)
		{
			l.GBHor(gearTypeLabels[i], 0, i * 2, GridBagConstraints.NORTH, 1.0d, 0.0d, 1, 1, S_5_5_0_5);
			l.GBHor(gearButtons[i], 0, (i * 2) + 1, GridBagConstraints.NORTH, 1.0d, 0.0d, 1, 1, S_0_5_5_2);
			l.GBNone(removeButtons[i], 1, (i * 2) + 1, GridBagConstraints.NORTH, 0.0d, 0.0d, 1, 1, S_0_2_5_5);
		}
		
		// the last row takes the remaining vertical space
		l.GBHor(gearTypeLabels[4], 0,8, GridBagConstraints.NORTH, 1.0d, 0.0d, 1, 1, S_5_5_0_5);
		l.GBHor(gearButtons[4], 0, 9, GridBagConstraints.NORTH, 1.0d, 1.0d, 1, 1, S_0_5_5_2);
		l.GBNone(removeButtons[4], 1, 9, GridBagConstraints.NORTH, 0.0d, 1.0d, 1, 1, S_0_2_5_5);
		
		// The same helper now targets headerPanel, so the two header lines stack in rows 0 and 1
		// there.
		l.setNewContainer(headerPanel);
		
		l.GBHor(header1, 0, 0, GridBagConstraints.NORTH, 1.0d, 0.0d, 1, 1, S_0_0_0_0);
		l.GBHor(header2, 0, 1, GridBagConstraints.NORTH, 1.0d, 0.0d, 1, 1, S_0_0_0_0);
	}
	
	@Override
	public final JComponent getDefaultFocusableComponent()
	{
		return gearButtons[0];
	}
	
	@Override
	public final void setData()
	{
		for(int i = 0; i < GEAR_TYPE_AMOUNT; i++)
		{
			GearPiece piece = gearButtons[i].getGearPiece();
			// An empty slot is skipped and leaves OptimizerData.gearPieces[i] unchanged. A chosen
			// piece replaces that entry with a one-element array holding it.
			if(piece != null)
			{
				OptimizerData.gearPieces[i] = new GearPiece[] {piece};
			}
		}
	}
}

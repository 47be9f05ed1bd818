/*
 * One column of attribute fields for a single restriction. It creates ATTRIBUTE_OPTIMIZE_AMOUNT
 * fields, each showing an attribute name as default text, and stacks them in a grid bag layout.
 */
package optimizer.application.optimizer.input.tab.attributes;

import elements.container.MyPanel;

import interfaces.Borders;
import interfaces.Spaces;

import java.awt.GridBagConstraints;

import optimizer.application.optimizer.logic.OptimizerConstants;

import shared.interfaces.Attributes;

import utility.LayoutUtils;

final class RestrictionPanel extends MyPanel implements Attributes, Borders, OptimizerConstants, Spaces
{
	private static final long serialVersionUID = 658256405209833849L;
	
	AttributeField[] fields;
	
	RestrictionPanel(int restriction)
	{
		super();
		
		fields = new AttributeField[ATTRIBUTE_OPTIMIZE_AMOUNT];
		
		createComponents(restriction);
		
		createGUI(restriction);
	}
	
	private final void createComponents(int restriction)
	{
		for(int i = 0; i < ATTRIBUTE_OPTIMIZE_AMOUNT; i++)
		{
			fields[i] = new AttributeField(ATTRIBUTE_NAMES[i]);
		}
	}
	
	private final void createGUI(int restriction)
	{
		LayoutUtils l = new LayoutUtils(this);
		
		// Fields 0 to 6 go in rows 1 to 7 with equal gaps, and field 7 goes in row 8 with no
		// bottom gap. Eight fields are placed explicitly, so ATTRIBUTE_OPTIMIZE_AMOUNT must be at
		// least 8.
		for(int i = 0; i < 7; i++)
		{
			l.GBHor(fields[i], 0, i + 1, GridBagConstraints.NORTH, 1.0d, 1.0d, 1, 1, S_10_10_10_10);
		}
		l.GBHor(fields[7], 0, 8, GridBagConstraints.NORTH, 1.0d, 1.0d, 1, 1, S_10_10_0_10);
	}
}

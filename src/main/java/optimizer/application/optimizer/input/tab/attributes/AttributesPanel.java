/*
 * Attributes tab with one column per restriction. Each column is a RestrictionPanel of attribute
 * fields, with a header label above it in the column header. The header panel and the main panel
 * use the same inner Layout, which splits the width into quarters, so each header lines up with
 * its column. setData copies every field into OptimizerData.attributes and fills empty fields with
 * a default chosen by restriction.
 */
package optimizer.application.optimizer.input.tab.attributes;

import elements.other.MyLabel;

import interfaces.Borders;
import interfaces.Dimensions;
import interfaces.Spaces;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JComponent;

import listener.defaults.DefaultLayoutManager;

import optimizer.application.Mainframe;
import optimizer.application.optimizer.input.tab.AbstractTabContent;
import optimizer.application.optimizer.logic.OptimizerConstants;
import optimizer.application.optimizer.logic.OptimizerData;

import shared.interfaces.Attributes;

public final class AttributesPanel extends AbstractTabContent implements Attributes, Borders, Dimensions,
																		OptimizerConstants, Spaces
{
	private static final long serialVersionUID = -7194609751046815433L;
	
	MyLabel[] header;
	RestrictionPanel[] panels;
	
	public AttributesPanel()
	{
		super();
		
		header = new MyLabel[RESTRICTION_AMOUNT];
		panels = new RestrictionPanel[RESTRICTION_AMOUNT];
		
		createComponents();
		
		createGUI();
	}
	
	private final void createComponents()
	{
		// Each panel gets its own Layout instance, but both compute columns the same way, which
		// keeps each header above its restriction column.
		headerPanel.setLayout(new Layout());
		mainPanel.setLayout(new Layout());
		
		for(int i = 0; i < RESTRICTION_AMOUNT; i++)
		{
			header[i] = Mainframe.createHeader(RESTRICTION_NAMES[i], B_LEFT_BOTTOM_RIGHT_LAYOUT_1);
			header[i].setPreferredSize(D_110_30);
			
			// The loop index is the restriction index, so header[i] and panels[i] refer to the
			// same restriction.
			panels[i] = new RestrictionPanel(i);
		}
	}
	
	private final void createGUI()
	{
		for(int i = 0; i < RESTRICTION_AMOUNT; i++)
		{
			headerPanel.add(header[i]);
			
			mainPanel.add(panels[i]);
		}
	}
	
	@Override
	public final JComponent getDefaultFocusableComponent()
	{
		// The first field of the first restriction column is returned as the component to focus
		// for this tab.
		return panels[0].fields[0];
	}
	
	@Override
	public final void setData()
	{
		for(int i = 0; i < RESTRICTION_AMOUNT; i++)
		{
			for(int h = 0; h < ATTRIBUTE_OPTIMIZE_AMOUNT; h++)
			{
				// An empty field gives NaN, and the default depends on the restriction. An empty
				// field in the min column stores 0, one in the max column stores Float.MAX_VALUE,
				// and one in any other column stores NaN.
				float value = panels[i].fields[h].getValue();
				if(!Float.isNaN(value))
				{
					OptimizerData.attributes[i][h] = value;
				}
				else if(i == RESTRICTION_MIN)
				{
					OptimizerData.attributes[i][h] = 0;
				}
				else if(i == RESTRICTION_MAX)
				{
					OptimizerData.attributes[i][h] = Float.MAX_VALUE;
				}
				else
				{
					OptimizerData.attributes[i][h] = Float.NaN;
				}
			}
		}
	}
	
	private final class Layout implements DefaultLayoutManager, Dimensions
	{
		@Override
		public final void layoutContainer(Container parent)
		{
			Component[] c = parent.getComponents();
			// All children get the first child's preferred height, so the parent needs at least
			// one child.
			Dimension prefSize = c[0].getPreferredSize();
			// Example: a parent width of 403 gives width 100 and remainder 3. Components 0 to 2
			// get 101 pixels at x 0, 101 and 202, and component 3 gets 100 pixels at x 303, ending
			// at 403.
			int width = parent.getWidth() / 4;
			int largeWidth = width + 1;
			int remainder = parent.getWidth() - (width * 4);
			
			// the first "remainder" components get one extra pixel to fill the full width
			for(int i = 0; i < c.length; i++)
			{
				if(i < remainder)
				{
					c[i].setBounds((width * i) + i, 0, largeWidth, prefSize.height);
				}
				else
				{
					c[i].setBounds((width * i) + remainder, 0, width, prefSize.height);
				}
			}
		}
		
		@Override
		public final Dimension preferredLayoutSize(Container parent)
		{
			Component[] c = parent.getComponents();
			Insets insets = parent.getInsets();
			Dimension prefSize = c[0].getPreferredSize();
			
			// The preferred width is the first child's preferred width times the child count plus
			// the side insets, so it treats all children as equally wide.
			return new Dimension(prefSize.width * c.length + insets.left + insets.right,
									prefSize.height + insets.top + insets.bottom);
		}
	}
}

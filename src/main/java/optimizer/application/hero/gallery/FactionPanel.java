/*
 * Shows one faction's heroes under a header label, with a FactionToggle over the header that shows
 * or hides the grid of hero displays. The constructor builds one display per hero through the
 * subclass's createDisplay, then places them in a panel run by the inner Layout. Layout wraps the
 * displays into rows of equal-width cells.
 */
package optimizer.application.hero.gallery;

import elements.container.MyPanel;
import elements.other.MyLabel;

import interfaces.Borders;
import interfaces.Colors;
import interfaces.Dimensions;
import interfaces.Spaces;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.border.CompoundBorder;

import listener.defaults.DefaultLayoutManager;

import optimizer.data.Icons;
import optimizer.data.ingame.Hero;

import shared.interfaces.Factions;

import utility.LayoutUtils;

public abstract class FactionPanel<T extends JComponent & HeroDisplay> extends MyPanel implements Borders, Colors, Dimensions, Factions, Spaces
{
	MyLabel			header;
	/**
	 * Starts selected, which matches the display panel being visible when it is built.
	 */
	FactionToggle	toggle			= new FactionToggle();
	MyPanel			displayPanel;
	ArrayList<T>	displays;
	
	protected FactionPanel(ArrayList<Hero> heroes, int faction)
	{
		createComponents(heroes, faction);
		createGUI();
	}
	
	private final void createComponents(ArrayList<Hero> heroes, int faction)
	{
		// faction indexes FACTION_NAMES and, except for FACTION_NO_FACTION, Icons.factionIcons, so
		// it must be a valid index into both.
		header = new MyLabel(FACTION_NAMES[faction]);
		header.setBackground(C_UI_BACKGROUND_DARKER);
		header.setBorder(new CompoundBorder(B_BOTTOM_LAYOUT_1, B_EMPTY_LEFT_RIGHT_5));
		if (faction != FACTION_NO_FACTION)
		{
			header.setIcon(Icons.factionIcons[faction]);
		}
		header.setIconTextGap(10);
		header.setOpaque(true);
		header.setPreferredSize(D_0_30);
		
		displayPanel = new MyPanel(new Layout());
		if (faction != 9)
		{
			displayPanel.setBorder(B_BOTTOM_LAYOUT_1);
		}
		displays = new ArrayList<>(heroes.size());
		{
			int size = heroes.size();
			for (int i = 0; i < size; i++)
			{
				// createDisplay runs from the superclass constructor, so it must not rely on
				// fields of the subclass, which are not yet initialised.
				displays.add(createDisplay(heroes.get(i)));
			}
		}
	}
	
	private final void createGUI()
	{
		LayoutUtils l = new LayoutUtils(this);
		
		// The toggle shares grid cell (0,0) with the header and is anchored at its right end, so
		// it overlays the header instead of taking its own row.
		l.GBNone(toggle, 0, 0, GridBagConstraints.NORTHEAST, 1.0, 0.0, 1, 1, S_0_0_0_0);
		l.GBHor(header, 0, 0, GridBagConstraints.NORTH, 1.0, 0.0, 1, 1, S_0_0_0_0);
		l.GBHor(displayPanel, 0, 1, GridBagConstraints.NORTH, 1.0, 1.0, 1, 1, S_0_0_0_0);
		
		{
			int size = displays.size();
			for (int i = 0; i < size; i++)
			{
				displayPanel.add(displays.get(i));
			}
		}
	}
	
	public abstract T createDisplay(Hero hero);
	
	private final class Layout implements DefaultLayoutManager, Dimensions
	{
		private static final int INSETS = 5;
		
		@Override
		public final void layoutContainer(Container parent)
		{
			// Every cell is sized from the first component's preferred size, so all displays are
			// treated as equal in size.
			Component[] comps = parent.getComponents();
			if (comps.length == 0) { return; }
			int width = parent.getWidth() - INSETS;
			if (width <= 0) { return; }
			Dimension viewerSize = comps[0].getPreferredSize();
			int viewerWidthIns = viewerSize.width + INSETS;
			int viewerHeightIns = viewerSize.height + INSETS;
			// Example: parent width 500 gives width 495. A 60-wide viewer needs 65, so 495/65
			// gives 7 per row. Then viewerWidth is 70 and the remainder is 5.
			int viewersPerRow = Math.max(1, width / viewerWidthIns);
			int viewerWidth = width / viewersPerRow;
			int largeWidth = viewerWidth + 1;
			int widthRemainder = width - viewerWidth * viewersPerRow;
			int row = 0;
			for (int viewerIndex = 0; viewerIndex < comps.length; row++)
			{
				int yPos = INSETS + row * viewerHeightIns;
				for (int column = 0; column < viewersPerRow && viewerIndex < comps.length; column++, viewerIndex++)
				{
					Component viewer = comps[viewerIndex];
					// The first widthRemainder columns each get one extra pixel, which spreads the
					// leftover width. In the example, columns 0 to 4 start at 5+column*71 and are
					// 66 wide. Column 5 starts at 5+5+5*70 = 360, just where column 4 ends.
					if (column < widthRemainder)
					{
						viewer.setBounds(INSETS + column * largeWidth, yPos, largeWidth - INSETS, viewerSize.height);
					}
					else
					{
						viewer.setBounds(INSETS + widthRemainder + column * viewerWidth, yPos, viewerWidth - INSETS, viewerSize.height);
					}
				}
			}
		}
		
		@Override
		public final Dimension preferredLayoutSize(Container parent)
		{
			Component[] comps = parent.getComponents();
			if (comps.length == 0) { return D_0_0; }
			Dimension viewerSize = comps[0].getPreferredSize();
			// The reported width is always eight cells. Only the row count uses the wider of that
			// and the current width. Example: 20 viewers of 60x80 at width 0 give 525 wide, 8 per
			// row, 3 rows and height 240+20 = 260.
			int width = Math.max(parent.getWidth(), (INSETS + viewerSize.width) * 8 + INSETS);
			int viewersPerRow = (width - INSETS) / (viewerSize.width + INSETS);
			int rows = comps.length / viewersPerRow + (comps.length % viewersPerRow != 0 ? 1 : 0);
			return new Dimension((INSETS + viewerSize.width) * 8 + INSETS, rows * viewerSize.height + (rows + 1) * INSETS);
		}
	}
}

/*
 * Builds a scrollable list of faction sections from every hero in Data.heroes, with Expand all and
 * Collapse all buttons above it. Heroes are grouped by faction index, and each group is turned
 * into a FactionPanel by the subclass's createFactionPanel. The panels are then stacked top to
 * bottom in mainPanel.
 */
package optimizer.application.hero.gallery;

import elements.container.MyPanel;
import elements.container.MyScrollPane;

import interfaces.Borders;
import interfaces.Colors;
import interfaces.Dimensions;
import interfaces.Fonts;
import interfaces.Spaces;

import java.awt.GridBagConstraints;
import java.util.ArrayList;

import javax.swing.JComponent;

import optimizer.data.Data;
import optimizer.data.IconConstants;
import optimizer.data.ingame.Hero;

import shared.interfaces.Factions;

import utility.LayoutUtils;

public abstract class GalleryPanel<T extends JComponent & HeroDisplay> extends MyPanel implements Borders, Colors, Dimensions, Factions, Fonts,
		IconConstants, Spaces
{
	MyPanel					utilityPanel	= new MyPanel();
	CollapseAll				collapseAll		= new CollapseAll();
	ExpandAll				expandAll		= new ExpandAll();
	MyScrollPane			scroll;
	MyPanel					mainPanel		= new MyPanel();
	/**
	 * Eleven slots, one per faction index. createGUI places every slot, so each must be filled
	 * before it runs.
	 */
	FactionPanel<?>[]	factionPanels	= new FactionPanel[11];
	
	public GalleryPanel()
	{
		createComponents();
		createGUI();
	}
	
	private final void createComponents()
	{
		scroll = new MyScrollPane(mainPanel);
		scroll.setBorder(B_EMPTY);
		scroll.setPreferredSize(D_0_0);
		scroll.setViewportBorder(B_TOP_LAYOUT_1);
		
		{
			int size = Data.heroes.size();
			// 11 Factions
			@SuppressWarnings("unchecked")
			ArrayList<ArrayList<Hero>> factionSort = new ArrayList(11);
			for (int i = 0; i < 11; i++)
			{
				// Each bucket is given room for all heroes, so no bucket ever needs to grow.
				factionSort.add(new ArrayList<Hero>(size));
			}
			// sort the heroes into their faction
			for (int i = 0; i < size; i++)
			{
				Hero hero = Data.heroes.get(i);
				// A hero with several factions is added to each of those buckets and so appears in
				// several sections. A hero with none goes to FACTION_NO_FACTION.
				if (hero.factions.length != 0)
				{
					for (int h = 0; h < hero.factions.length; h++)
					{
						// Each faction value must lie in 0..10, or get throws
						// IndexOutOfBoundsException.
						factionSort.get(hero.factions[h]).add(hero);
					}
				}
				else
				{
					factionSort.get(FACTION_NO_FACTION).add(hero);
				}
			}
			// create a FactionPanel for each faction
			for (int i = 0; i <= FACTION_NO_FACTION; i++)
			{
				// createFactionPanel is called from the superclass constructor, so subclass fields
				// are not yet initialised.
				factionPanels[i] = createFactionPanel(factionSort.get(i), i);
			}
		}
	}
	
	private final void createGUI()
	{
		LayoutUtils l = new LayoutUtils(this);
		l.GBHor(utilityPanel, 0, 0, GridBagConstraints.NORTH, 1.0, 0.0, 1, 1, S_5_5_5_5);
		l.GBBoth(scroll, 0, 2, GridBagConstraints.NORTH, 1.0, 1.0, 1, 1, S_0_0_0_0);
		
		{
			l.setNewContainer(utilityPanel);
			
			// The weight of 1.0 on expandAll with EAST anchoring pushes both buttons against the
			// right edge.
			l.GBNone(expandAll, 0, 0, GridBagConstraints.EAST, 1.0, 0.0, 1, 1, S_0_0_0_0);
			l.GBNone(collapseAll, 1, 0, GridBagConstraints.EAST, 0.0, 0.0, 1, 1, S_0_0_0_0);
		}
		{
			l.setNewContainer(mainPanel);
			
			int last = factionPanels.length - 1;
			for (int i = 0; i < last; i++)
			{
				l.GBHor(factionPanels[i], 0, i, GridBagConstraints.NORTH, 1.0, 0.0, 1, 1, S_0_0_0_0);
			}
			// Only the last section takes vertical weight, so spare height collects below it and
			// the sections stay packed at the top.
			l.GBHor(factionPanels[last], 0, last, GridBagConstraints.NORTH, 1.0, 1.0, 1, 1, S_0_0_0_0);
		}
	}
	
	public abstract FactionPanel<T> createFactionPanel(ArrayList<Hero> heroes, int faction);
}

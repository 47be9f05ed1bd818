/*
 * Wraps a ManagePanel in a grid-bag layout that fills the whole panel with no insets, and serves
 * as tab content that offers no default focus component.
 */
package optimizer.application.hero;

import elements.container.MyPanel;
import elements.container.MyTabbedPane;

import interfaces.Spaces;

import java.awt.GridBagConstraints;

import javax.swing.JComponent;

import optimizer.application.hero.manage.ManagePanel;

import utility.LayoutUtils;

public final class HeroPanel extends MyPanel implements MyTabbedPane.FocusableTabContent, Spaces
{
	private static final long	serialVersionUID	= 4006004622524525123L;

	/**
	 * Built when the field is initialised, so it already exists when the constructor's createGUI
	 * adds it.
	 */
	ManagePanel					managePanel			= new ManagePanel();
	
	public HeroPanel()
	{
		createGUI();
	}
	
	private final void createGUI()
	{
		LayoutUtils l = new LayoutUtils(this);
		
		l.GBBoth(managePanel, 0, 0, GridBagConstraints.NORTH, 1.0, 1.0, 1, 1, S_0_0_0_0);
	}
	
	@Override
	public JComponent getDefaultFocusableComponent()
	{
		return null;
	}
}

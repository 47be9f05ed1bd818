package optimizer.application.hero;

import elements.container.MyPanel;
import elements.container.MyTabbedPane;

import interfaces.Spaces;

import javax.swing.JComponent;

import optimizer.application.hero.manage.ManagePanel;

import utility.LayoutUtils;

/**
 * Hosts the hero management panel, which fills this panel with no spacing.
 */
public final class HeroPanel extends MyPanel implements MyTabbedPane.FocusableTabContent, Spaces
{
	private static final long	serialVersionUID	= 4006004622524525123L;

	ManagePanel					galleryPanel		= new ManagePanel();
	
	public HeroPanel()
	{
		createGUI();
	}
	
	private final void createGUI()
	{
		LayoutUtils l = new LayoutUtils(this);
		
		l.GBBoth(galleryPanel, 0, 0, 11, 1.0, 1.0, 1, 1, S_0_0_0_0);
	}
	
	@Override
	public JComponent getDefaultFocusableComponent()
	{
		return null;
	}
}

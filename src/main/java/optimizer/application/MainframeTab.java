/*
 * Creates the three application panels and adds each as a tab with a TabLabel header, in the order
 * optimizer, gear, heroes.
 */
package optimizer.application;

import interfaces.Dimensions;

import optimizer.application.gear.GearPanel;
import optimizer.application.hero.HeroPanel;
import optimizer.application.optimizer.OptimizerPanel;
import optimizer.data.IconConstants;
import optimizer.data.Icons;

final class MainframeTab extends Tab implements Dimensions{
	
	/**
	 * Tab positions; they match the order the panels are added in createGUI and are the values
	 * Mainframe.showTab expects.
	 */
	public static final int TAB_OPTIMIZER = 0;
	public static final int TAB_GEAR = 1;
	public static final int TAB_HEROES = 2;
	
	OptimizerPanel optimizerPanel;
	GearPanel gearPanel;
	HeroPanel heroPanel;
	
	MainframeTab(){
		// Panels are created before createGUI, which adds them as tab content, and are kept in
		// fields so ComponentSearch can reach them.
		optimizerPanel = new OptimizerPanel();
		gearPanel = new GearPanel();
		heroPanel = new HeroPanel();
		
		createComponents();
		createGUI();
		setupThis();
	}
	private final void createComponents(){
		
	}
	private final void createGUI(){
		addFocusableTabContent(optimizerPanel, TabLabel.createTabLabel("Optimizer", Icons.tabIcons[IconConstants.ICON_TAB_MAINFRAME_OPTIMIZER]), TAB_OPTIMIZER, null);
		addFocusableTabContent(gearPanel, TabLabel.createTabLabel("Gear", Icons.tabIcons[IconConstants.ICON_TAB_MAINFRAME_GEAR]), TAB_GEAR, null);
		addFocusableTabContent(heroPanel, TabLabel.createTabLabel("Heroes", Icons.tabIcons[IconConstants.ICON_TAB_MAINFRAME_HEROES]), TAB_HEROES, null);
	}
	private final void setupThis(){
		setPreferredSize(D_0_0);
	}
}

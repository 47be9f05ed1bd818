/*
 * Default methods let any implementing class reach the three panels of the main window's tab
 * through the static Data.mainframe reference, so Data.mainframe and its tab must already be built
 * when any of them is called.
 */
package optimizer.application;

import optimizer.application.gear.GearPanel;
import optimizer.application.hero.HeroPanel;
import optimizer.application.optimizer.OptimizerPanel;
import optimizer.data.Data;

public interface ComponentSearch {
	
	default OptimizerPanel getOptimizerPanel(){
		return Data.mainframe.tab.optimizerPanel;
	}
	
	default GearPanel getGearPanel(){
		return Data.mainframe.tab.gearPanel;
	}
	
	default HeroPanel getHeroPanel(){
		return Data.mainframe.tab.heroPanel;
	}
}

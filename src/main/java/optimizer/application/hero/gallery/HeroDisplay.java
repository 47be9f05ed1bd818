package optimizer.application.hero.gallery;

import optimizer.data.ingame.Hero;

/** Any HeroDisplay can be shown in the GalleryPanel */
public interface HeroDisplay
{
	/**
	 * Implementations must also be JComponents to be placed in a FactionPanel.
	 */
	public void setHero(Hero hero);
	
	public Hero getHero();
	
	public void clearHero();
}

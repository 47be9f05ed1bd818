/*
 * Faction section of the hero management gallery whose only addition is that it turns each hero it
 * is given into a management HeroDisplay button.
 */
package optimizer.application.hero.manage;

import java.util.ArrayList;

import optimizer.data.ingame.Hero;

final class FactionPanel extends optimizer.application.hero.gallery.FactionPanel<HeroDisplay> {

  protected FactionPanel(final ArrayList<Hero> heroes, final int faction) {
    super(heroes, faction);
  }

  @Override
  public final HeroDisplay createDisplay(final Hero hero) {
    return new HeroDisplay(hero);
  }
}

/*
 * Fills the shared hero faction section with HeroButton displays; createDisplay wraps one given
 * hero in a new button.
 */
package optimizer.dialogs.heroChooser;

import java.util.ArrayList;

import optimizer.data.ingame.Hero;

final class FactionPanel extends optimizer.application.hero.gallery.FactionPanel<HeroButton> {

    FactionPanel(ArrayList<Hero> heroes, int factionIndex) {
        super(heroes, factionIndex);
    }

    @Override
    public final HeroButton createDisplay(Hero hero) {
        return new HeroButton(hero);
    }

}

/*
 * Specializes the shared hero gallery so that each faction section it creates is this package's
 * FactionPanel of HeroButtons.
 */
package optimizer.dialogs.heroChooser;

import java.util.ArrayList;

import optimizer.data.ingame.Hero;

final class GalleryPanel extends optimizer.application.hero.gallery.GalleryPanel<HeroButton> {

    @Override
    public final optimizer.application.hero.gallery.FactionPanel<HeroButton> createFactionPanel(ArrayList<Hero> heroes,
            int factionIndex) {
        return new FactionPanel(heroes, factionIndex);
    }

}

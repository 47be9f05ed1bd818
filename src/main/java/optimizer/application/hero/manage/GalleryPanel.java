/*
 * Management gallery that builds its per-faction sections as the management FactionPanel, so those
 * sections display their heroes as HeroDisplay buttons.
 */
package optimizer.application.hero.manage;

import java.util.ArrayList;

import optimizer.data.ingame.Hero;

final class GalleryPanel extends optimizer.application.hero.gallery.GalleryPanel<HeroDisplay> {

  @Override
  public final optimizer.application.hero.gallery.FactionPanel<HeroDisplay> createFactionPanel(
      final ArrayList<Hero> list, final int faction) {
    return new FactionPanel(list, faction);
  }
}

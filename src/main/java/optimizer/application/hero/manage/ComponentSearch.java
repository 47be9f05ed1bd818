/*
 * Walks up the parent chain from a component, itself included, to the nearest HeroPanel; a
 * component outside any HeroPanel reaches a null parent and the next getParent call throws
 * NullPointerException.
 */
package optimizer.application.hero.manage;

import java.awt.Component;

import optimizer.application.hero.HeroPanel;

public interface ComponentSearch extends optimizer.application.ComponentSearch {

  default HeroPanel getHeroPanel(final Component thisComponent) {
    Component c = thisComponent;
    while (true) {
      if (c instanceof final HeroPanel panel) {
        return panel;
      }
      c = c.getParent();
    }
  }
}

/*
 * Gallery button for one hero on the management page, showing the hero's icon with the name
 * centred beneath it, using the shared constant-background button UI and a fixed preferred size.
 */
package optimizer.application.hero.manage;

import elements.buttons.MyButton;

import interfaces.Dimensions;
import interfaces.Spaces;

import javax.swing.SwingConstants;

import optimizer.data.ingame.Hero;

import ui.ButtonConstantBackgroundUI;

final class HeroDisplay extends MyButton
    implements Dimensions, optimizer.application.hero.gallery.HeroDisplay, Spaces {

  private static final long serialVersionUID = -4609711618218799062L;
  Hero hero;

  @SuppressWarnings("null")
  HeroDisplay(final Hero hero) {
    // The hero must be non-null, because its icon and name are read right away.
    this.hero = hero;
    setUI(ButtonConstantBackgroundUI.instance);
    setIcon(hero.icon);
    setText(hero.name);
    setHorizontalTextPosition(SwingConstants.CENTER);
    setIconTextGap(5);
    setMargin(S_5_5_5_5);
    setPreferredSize(D_100_150);
    setVerticalTextPosition(SwingConstants.BOTTOM);
  }

  @Override
  public void setHero(final Hero hero) {

  }

  @Override
  public Hero getHero() {
    return null;
  };

  @Override
  public void clearHero() {

  }
}

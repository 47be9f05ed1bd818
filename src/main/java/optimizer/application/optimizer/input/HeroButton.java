/*
 * Button that shows the hero chosen for optimization and opens the hero chooser when clicked. The
 * choice lives in the static OptimizerData.hero, which getHero reads and clearHero nulls, so
 * constructing a button also clears any earlier choice. setHero fills the enclosing InputPanel's
 * attribute labels, so the button must already be inside an InputPanel when it is called.
 */
package optimizer.application.optimizer.input;

import elements.buttons.MyButton;

import inputHandling.Modifiers;

import interfaces.Dimensions;
import interfaces.Fonts;
import interfaces.Spaces;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import javax.swing.SwingConstants;
import javax.swing.UIManager;

import optimizer.application.Mainframe;
import optimizer.application.hero.gallery.HeroDisplay;
import optimizer.application.optimizer.logic.OptimizerData;
import optimizer.data.ingame.Hero;
import optimizer.dialogs.heroChooser.HeroChooserDialog;

import shared.interfaces.Attributes;

final class HeroButton extends MyButton
    implements ActionListener, Attributes, ComponentSearch, Dimensions, Fonts, HeroDisplay, Spaces {

  private static final long serialVersionUID = 5062171927129232582L;

  @SuppressWarnings("null")
  HeroButton() {
    clearHero();
    setHorizontalTextPosition(SwingConstants.CENTER);
    setIconTextGap(5);
    setMargin(S_5_5_5_5);
    setPreferredSize(D_100_150);
    setVerticalTextPosition(SwingConstants.BOTTOM);

    setupMaps(this, Mainframe.input, Mainframe.action);

    addActionListener(this);
  }

  @Override
  public final void clearHero() {
    setIcon(null);
    setText("Hero");
    setFont(SS_P_16);
    OptimizerData.hero = null;
  }

  @SuppressWarnings("hiding")
  @Override
  public final void setHero(final Hero hero) {
    setIcon(hero.icon);
    setText(hero.name);
    setFont(UIManager.getFont("Label.font"));

    // The separator is fixed to '.' whatever the locale, and '#.#' keeps at most one decimal, so
    // 12.0 shows as 12 and 3.14 as 3.1.
    final DecimalFormatSymbols symbols = new DecimalFormatSymbols();
    symbols.setDecimalSeparator('.');
    final DecimalFormat format = new DecimalFormat("#.#", symbols);

    final InputPanel input = getOptimizerInputPanel(this);
    // Writes one label per optimized attribute, reading hero.attributes at the same index.
    for (int i = 0; i < ATTRIBUTE_OPTIMIZE_AMOUNT; i++) {
      input.attributeValue[i].setText(format.format(hero.attributes[i]));
    }
  }

  @Override
  public final Hero getHero() {
    return OptimizerData.hero;
  }

  @Override
  public final void actionPerformed(final ActionEvent event) {
    if (!Modifiers.isAltOrMouse(event)) {
      return;
    }

    final Hero hero = HeroChooserDialog.open(this);
    if (hero == null) {
      return;
    }

    // setHero does not store the hero, so it is assigned here; a cancelled chooser returns null
    // and keeps the previous choice.
    setHero(hero);
    OptimizerData.hero = hero;
  }
}

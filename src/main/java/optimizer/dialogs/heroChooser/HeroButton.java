/*
 * Shows one hero as a clickable portrait-and-name button and reports that hero to the enclosing
 * HeroChooserDialog, which stores it and closes. The button keeps its hero in the hero field. The
 * HeroDisplay methods here neither read nor change that field.
 */
package optimizer.dialogs.heroChooser;

import elements.buttons.MyButton;

import inputHandling.Keys;
import inputHandling.Modifiers;

import interfaces.Dimensions;
import interfaces.Fonts;
import interfaces.Spaces;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import optimizer.application.hero.gallery.HeroDisplay;
import optimizer.data.ingame.Hero;

final class HeroButton extends MyButton implements ActionListener, ComponentSearch, Dimensions, HeroDisplay, Fonts, Keys, Spaces {

    private static final long serialVersionUID = -9050072275589330267L;

    Hero hero;

    HeroButton(Hero hero) {

        this.hero = hero;

        // A null hero throws here, because its icon and name are read without a check.
        setIcon(hero.icon);
        setText(hero.name);
        setHorizontalTextPosition(MyButton.CENTER);
        setIconTextGap(5);
        setMargin(S_5_5_5_5);
        setPreferredSize(D_100_150);
        setVerticalTextPosition(MyButton.BOTTOM);

        // Gives setupMaps this button together with the dialog's static maps, which carry the
        // escape binding that HeroChooserDialog registers.
        setupMaps(this, HeroChooserDialog.input, HeroChooserDialog.action);
        addActionListener(this);

    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        if (!Modifiers.isAltOrMouse(event))
            return;
        // Passes the hero field directly, because getHero in this class returns null.
        getHeroChooserDialog(this).setHeroAndClose(hero);
    }

    // -------- HeroDisplay - Implementation -------- //

    @Override
    public void setHero(Hero hero) {}

    @Override
    public Hero getHero() {
        return null;
    }

    @Override
    public void clearHero() {}

}

/*
 * Walks up a component's parent chain and returns the first enclosing HeroChooserDialog, throwing
 * NullPointerException if none.
 */
package optimizer.dialogs.heroChooser;

import java.awt.Component;

public interface ComponentSearch {

    default HeroChooserDialog getHeroChooserDialog(Component thisComponent) {
        Component c = thisComponent;
        while (!(c instanceof HeroChooserDialog dialog))
            c = c.getParent();
        return dialog;
    }

}

/*
 * Borderless, unfocusable button that expands every set section in the enclosing gallery by firing
 * each set's toggle.
 */
package optimizer.application.gear.gallery;

import elements.buttons.iconButtons.ButtonDownDouble;

import inputHandling.Modifiers;

import interfaces.Dimensions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExpandAll extends ButtonDownDouble implements ActionListener, ComponentSearch, Dimensions {

    private static final long serialVersionUID = 4977457950233043104L;


    ExpandAll() {
        super();

        putClientProperty("JButton.buttonType", "borderless");
        setFocusable(false);
        setPreferredSize(D_25_25);

        setToolTipText("Expand all");
        addActionListener(this);
    }


    @Override
    public void actionPerformed(final ActionEvent event) {
        // Events rejected by Modifiers.isAltOrMouse do nothing.
        if(!Modifiers.isAltOrMouse(event)) return;

        GalleryPanel<?> panel = getGalleryPanel(this);
        for(int i = 0; i < panel.setPanels.length; i++) {
            // Only toggles that are not selected are fired, so sets already expanded are left as
            // they are.
            if(!panel.setPanels[i].toggle.isSelected()) panel.setPanels[i].toggle.fireAction(panel.setPanels[i].toggle);
        }
    }
}

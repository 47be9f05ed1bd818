/*
 * Button in a set's header cell that shows or hides the set's display panel to match its own
 * selected state.
 */
package optimizer.application.gear.gallery;

import elements.buttons.iconButtons.ButtonToggleVertical;

import inputHandling.Modifiers;

import interfaces.Dimensions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SetToggle extends ButtonToggleVertical implements ActionListener, ComponentSearch, Dimensions {

    private static final long serialVersionUID = 8499959042545565528L;


    /**
     * selected gives the initial expanded state.
     */
    SetToggle(final boolean selected) {
        super();

        putClientProperty("JButton.buttonType", "borderless");
        setContentAreaFilled(false);
        setFocusable(false);
        setPreferredSize(D_30_30);

        setSelected(selected);
        addActionListener(this);
    }


    @Override
    public final void actionPerformed(final ActionEvent event) {
        if(!Modifiers.isAltOrMouse(event)) {
            // Events rejected by Modifiers.isAltOrMouse call invertSelection on this button and
            // leave the panel as it is.
            invertSelection(this);
            return;
        }

        SetPanel<?> panel = getSetPanel(this);
        panel.displayPanel.setVisible(isSelected());

        // The whole SetPanel is revalidated so its changed height is laid out again.
        panel.revalidate();
        panel.repaint();
    }
}

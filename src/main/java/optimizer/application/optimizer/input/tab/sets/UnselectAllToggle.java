/*
 * Clears every check box on one side of the enclosing SetsPanel when fired. Like the Select All
 * button, one class serves both sides: at click time it locates its SetsPanel and compares itself
 * with the left-side instance to pick the panel.
 */
package optimizer.application.optimizer.input.tab.sets;

import elements.buttons.MyButton;

import inputHandling.Modifiers;

import interfaces.Dimensions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import optimizer.application.Mainframe;

final class UnselectAllToggle extends MyButton implements ActionListener, ComponentSearch, Dimensions {

    private static final long serialVersionUID = -6783732344943314507L;

    UnselectAllToggle() {
        super("Unselect All");
        setPreferredSize(D_BUTTON);
        setupMaps(this, Mainframe.input, Mainframe.action);
        addActionListener(this);
    }

    @Override
    public final void actionPerformed(final ActionEvent event) {
        // Events that Modifiers.isAltOrMouse rejects are ignored.
        if (!Modifiers.isAltOrMouse(event)) {
            return;
        }
        final SetsPanel setsPanel = getTabSetsPanel(this);

        // A reference comparison: the left instance clears the left panel, and every other
        // instance clears the right one.
        final GearSetPanel gearPanel = setsPanel.leftSetUnselect == this ? setsPanel.leftSetPanel : setsPanel.rightSetPanel;
        for (int i = 0; i < gearPanel.checks.length; i++) {
            gearPanel.checks[i].box.setSelected(false);
        }
    }
}

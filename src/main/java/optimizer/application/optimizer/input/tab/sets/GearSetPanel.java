/*
 * Shows one scrollable column of GearSetCheck rows, one per gear set of the left or right side, on
 * a list-coloured panel. The rows are built first, then stacked in a grid inside the viewport.
 * getSets reports which rows are ticked, using the row index as the set number.
 */
package optimizer.application.optimizer.input.tab.sets;

import elements.container.MyPanel;
import elements.container.MyScrollPane;

import interfaces.Borders;
import interfaces.Colors;
import interfaces.Dimensions;
import interfaces.Spaces;

import java.awt.GridBagConstraints;
import java.util.HashSet;

import javax.swing.UIManager;

import shared.interfaces.GearSets;

import utility.LayoutUtils;

class GearSetPanel extends MyScrollPane implements Borders, Colors, Dimensions, GearSets, Spaces {

    private static final long serialVersionUID = 8771107243405675483L;

    MyPanel       mainPanel;
    /**
     * The array index of each check is the set number it stands for, which getSets relies on.
     */
    GearSetCheck[] checks;

    public GearSetPanel(final boolean side) {
        createComponents(side);
        createGUI();
        setupThis();
    }

    private final void createComponents(final boolean side) {
        mainPanel = new MyPanel();
        mainPanel.setBackground(UIManager.getColor("List.background"));
        // The row count comes from the side's set amount, so set numbers run from 0 to that amount
        // minus one.
        checks    = new GearSetCheck[side ? GEAR_SET_LEFT_AMOUNT : GEAR_SET_RIGHT_AMOUNT];
        for (int i = 0; i < checks.length; i++) {
            checks[i] = new GearSetCheck(i, side);
        }
    }

    private final void createGUI() {
        final LayoutUtils l = new LayoutUtils(mainPanel);
        final int    last = checks.length - 1;
        // Only the last check is placed with the sixth argument 1 instead of 0. This needs at
        // least one check, because last would be -1 otherwise.
        for (int i = 0; i < last; i++) {
            l.GBHor(checks[i], 0, i, GridBagConstraints.NORTH, 1, 0, 1, 1, S_0_0_0_0);
        }
        l.GBHor(checks[last], 0, last, GridBagConstraints.NORTH, 1, 1, 1, 1, S_0_0_0_0);
        setViewportView(mainPanel);
    }

    private final void setupThis() {
        setBorder(B_EMPTY);
        setViewportBorder(B_LINE_BLACK_1);
        setPreferredSize(D_200_150);
    }

    /**
     * The capacity keeps the default 0.75 load factor from forcing a resize; for example, 10
     * checks give 10 / 0.75 + 1 = 14. With nothing ticked the result is an empty set.
     */
    public final HashSet<Integer> getSets() {
        final HashSet<Integer> result = new HashSet<>((int) (checks.length / 0.75F + 1));
        for (int i = 0; i < checks.length; i++) {
            if (checks[i].box.isSelected()) {
                result.add(i);
            }
        }
        return result;
    }
}

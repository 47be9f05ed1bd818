/*
 * Holds the set-selection tab: one column per side, each with a header, Select All and Unselect
 * All buttons, and a scrollable list of gear-set check boxes. createGUI places the columns in the
 * inherited main panel, fills each column, then puts the headers in the inherited header panel.
 * setData copies the ticked set numbers of both sides into OptimizerData.leftSets and rightSets,
 * which the optimizer's set filters read. The buttons find this panel by walking up their parents
 * and compare themselves with the fields here to decide which side they act on.
 */
package optimizer.application.optimizer.input.tab.sets;

import elements.container.MyPanel;
import elements.other.MyLabel;

import interfaces.Spaces;

import java.awt.GridBagConstraints;

import javax.swing.JComponent;

import optimizer.application.Mainframe;
import optimizer.application.optimizer.input.tab.AbstractTabContent;
import optimizer.application.optimizer.logic.OptimizerData;

import shared.interfaces.GearSets;

import utility.LayoutUtils;

public final class SetsPanel extends AbstractTabContent implements GearSets, Spaces {

    private static final long serialVersionUID = -1083824735599029223L;

    /**
     * Both headers share the same border constant; only the text differs.
     */
    MyLabel leftSetHeader     = Mainframe.createHeader("Left Side Sets",
            B_LEFT_BOTTOM_RIGHT_LAYOUT_1),
            rightSetHeader = Mainframe.createHeader("Right Side Sets",
                    B_LEFT_BOTTOM_RIGHT_LAYOUT_1);

    MyPanel         leftSetContent  = new MyPanel();
    SelectAllToggle leftSetSelect   = new SelectAllToggle();
    UnselectAllToggle leftSetUnselect = new UnselectAllToggle();
    /**
     * true builds the left-side list and false below builds the right-side list; the toggles map
     * to these fields by identity.
     */
    GearSetPanel      leftSetPanel    = new GearSetPanel(true);

    MyPanel         rightSetContent  = new MyPanel();
    SelectAllToggle rightSetSelect   = new SelectAllToggle();
    UnselectAllToggle rightSetUnselect = new UnselectAllToggle();
    GearSetPanel      rightSetPanel    = new GearSetPanel(false);

    public SetsPanel() {
        createGUI();
    }

    private final void createGUI() {
        final LayoutUtils l = new LayoutUtils(mainPanel);

        // The two side columns sit at grid x 0 and 1 in one row; each side's insets leave a small
        // gap between them.
        l.GBBoth(leftSetContent, 0, 0, GridBagConstraints.CENTER, 1, 1, 1, 1, S_5_0_0_2);
        l.GBBoth(rightSetContent, 1, 0, GridBagConstraints.CENTER, 1, 1, 1, 1, S_5_2_0_0);

        // setNewContainer retargets the same LayoutUtils, so later placements go into the left
        // column until the next switch.
        l.setNewContainer(leftSetContent);

        l.GBHor(leftSetSelect, 0, 0, GridBagConstraints.NORTH, 1, 0, 1, 1, S_0_0_2_0);
        l.GBHor(leftSetUnselect, 1, 0, GridBagConstraints.NORTH, 1, 0, 1, 1, S_0_0_2_0);
        // The set list starts in row 1 with width 2, so it runs under both buttons of row 0.
        l.GBBoth(leftSetPanel, 0, 1, GridBagConstraints.NORTH, 1, 1, 2, 1, S_2_0_5_0);

        l.setNewContainer(rightSetContent);

        l.GBHor(rightSetSelect, 0, 0, GridBagConstraints.NORTH, 1, 0, 1, 1, S_0_0_2_0);
        l.GBHor(rightSetUnselect, 1, 0, GridBagConstraints.NORTH, 1, 0, 1, 1, S_0_0_2_0);
        l.GBBoth(rightSetPanel, 0, 1, GridBagConstraints.NORTH, 1, 1, 2, 1, S_2_0_5_0);

        l.setNewContainer(headerPanel);

        l.GBHor(leftSetHeader, 0, 0, GridBagConstraints.NORTH, 1, 0, 1, 1, S_0_0_0_2);
        l.GBHor(rightSetHeader, 1, 0, GridBagConstraints.NORTH, 1, 0, 1, 1, S_0_2_0_0);
    }

    /**
     * The left Select All button is the component offered for default focus.
     */
    @Override
    public final JComponent getDefaultFocusableComponent() {
        return leftSetSelect;
    }

    /**
     * Each call replaces the static sets with new ones built from the current ticks. It must run
     * before OptimizerData.filterSetsLeft and filterSetsRight to affect them, and an empty side
     * makes those filters drop every piece of that side's gear types.
     */
    @Override
    public final void setData() {
        OptimizerData.leftSets  = leftSetPanel.getSets();
        OptimizerData.rightSets = rightSetPanel.getSets();
    }
}

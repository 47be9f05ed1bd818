/*
 * Builds one row of a gear-set list: a check box plus an icon label naming one set of the left or
 * right side. The constructor creates the label, lays out box and label in a grid, then sets size
 * and transparency. The label forwards its mouse events to the box, so clicking the name acts like
 * using the box. GearSetPanel and the select/unselect buttons read and write the box's selection
 * directly through the package-visible field.
 */
package optimizer.application.optimizer.input.tab.sets;

import elements.buttons.MyCheckBox;
import elements.container.MyPanel;
import elements.other.MyLabel;

import inputHandling.Modifiers;

import interfaces.Dimensions;
import interfaces.Spaces;

import java.awt.GridBagConstraints;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import listener.defaults.DefaultMouseListener;

import optimizer.data.Icons;

import shared.interfaces.GearSets;

import utility.LayoutUtils;

final class GearSetCheck extends MyPanel implements Dimensions, Spaces {

    private static final long serialVersionUID = 410038060378202404L;

    /**
     * The box is created with the row, so it already exists when the label is built and starts
     * forwarding events to it.
     */
    Box   box   = new Box();
    Label label;

    /**
     * The set index and side pick the name and icon; the index must be valid for that side's
     * arrays.
     */
    GearSetCheck(final int set, final boolean side) {
        createComponents(set, side);
        createGUI();
        setupThis();
    }

    private final void createComponents(final int set, final boolean side) {
        label = new Label(set, side);

    }

    private final void createGUI() {
        final LayoutUtils l = new LayoutUtils(this);

        l.GBVer(box, 0, 0, GridBagConstraints.WEST, 0, 1, 1, 1, S_0_0_0_2);
        l.GBBoth(label, 1, 0, GridBagConstraints.WEST, 1, 1, 1, 1, S_0_2_0_0);
    }

    private final void setupThis() {
        setOpaque(false);
        setPreferredSize(D_200_30);
    }

    /**
     * Starts selected, so every set counts as chosen until the user clears it.
     */
    final class Box extends MyCheckBox implements Dimensions {

        private static final long serialVersionUID = -8120373034816766569L;

        private Box() {
            setPreferredSize(D_CHECK_BOX_EMPTY);
            setSelected(true);
        }

        /**
         * Redeclares the method in this package so the label, a sibling nested class, can call it
         * and pass events on to the box.
         */
        @Override
        protected final void processMouseEvent(final MouseEvent event) {
            super.processMouseEvent(event);
        }
    }

    private final class Label extends MyLabel implements DefaultMouseListener, GearSets {

        private static final long serialVersionUID = -3380661094283567898L;

        private Label(final int set, final boolean side) {
            // A true side picks the left name and icon arrays; false picks the right ones, both
            // indexed by the same set number.
            super(side ? GEAR_SET_LEFT_NAMES[set] : GEAR_SET_RIGHT_NAMES[set]);
            setIcon(side ? Icons.gearSetLeftIcons[set] : Icons.gearSetRightIcons[set]);
            addMouseListener(this);
        }

        /**
         * Each mouse event on the label is converted into the box's coordinate space and handed to
         * the box first, then handled normally by the label.
         */
        @Override
        protected final void processMouseEvent(final MouseEvent event) {
            box.processMouseEvent(SwingUtilities.convertMouseEvent(this, event, box));
            super.processMouseEvent(event);
        }

        /**
         * Only a button-1 press as judged by Modifiers toggles the box; doClick fires it as if the
         * box itself were clicked.
         */
        @Override
        public final void mousePressed(final MouseEvent event) {
            if (!Modifiers.isButton1Press(event)) {
                return;
            }
            box.doClick();
        }
    }
}

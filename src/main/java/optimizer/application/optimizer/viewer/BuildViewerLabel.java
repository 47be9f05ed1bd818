/*
 * One attribute row of the selected build viewer, showing a name, the selected build's value, a
 * compared build's value, and the size of the change next to a colored triangle. setValue and
 * clearValue handle the selected value; compare and clearComparison handle the compared one; clear
 * does both. compare records the direction of the change in a shared field, which sets the
 * compared value's color and chooses the triangle that ChangeLabel paints.
 */
package optimizer.application.optimizer.viewer;

import elements.container.MyPanel;
import elements.other.MyLabel;

import interfaces.Colors;
import interfaces.Dimensions;
import interfaces.Fonts;
import interfaces.Spaces;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.text.DecimalFormat;

import javax.swing.UIManager;

import shared.interfaces.Attributes;

import utility.LayoutUtils;

final class BuildViewerLabel extends MyPanel implements Attributes, Colors, Dimensions, Fonts, Spaces {

    private static final long serialVersionUID = 3421205388549711654L;
//    ============================================================================================================================================================================
//	[Constants]	
    private static final int TYPE_CLEAR = -1, TYPE_NEUTRAL = 0, TYPE_UP = 1, TYPE_DOWN = 2;

//    ============================================================================================================================================================================
//	[Instance - Components]	
    MyLabel attributeLabel;
    MyLabel baseValueLabel;
    MyLabel compareValueLabel;
    ChangeLabel changeLabel = new ChangeLabel();

//    ============================================================================================================================================================================
//	[Constructor]	
    BuildViewerLabel(int attribute) {
        createComponents(attribute);
        createGUI();
    }

//    ============================================================================================================================================================================
//	[Methods - Initialization]	
    private final void createComponents(int attribute) {
        attributeLabel = new MyLabel(ATTRIBUTE_NAMES[attribute]);
        attributeLabel.setPreferredSize(D_78_20);
        attributeLabel.setFont(SS_B_12);

        baseValueLabel = new MyLabel();
        baseValueLabel.setPreferredSize(D_0_20);

        compareValueLabel = new MyLabel();
        compareValueLabel.setPreferredSize(D_0_20);
    }

    private final void createGUI() {
        LayoutUtils l = new LayoutUtils(this);
        l.GBNone(attributeLabel, 0, 0, GridBagConstraints.WEST, 0.0, 0.0, 1, 1, S_0_0_0_5);
        l.GBHor(baseValueLabel, 1, 0, GridBagConstraints.WEST, 1.0, 0.0, 1, 1, S_0_5_0_5);
        l.GBHor(compareValueLabel, 2, 0, GridBagConstraints.WEST, 1.0, 0.0, 1, 1, S_0_5_0_5);
        l.GBHor(changeLabel, 3, 0, GridBagConstraints.WEST, 1.0, 0.0, 1, 1, S_0_5_0_0);
    }

//    ============================================================================================================================================================================
//	[Accessor]	
    private int type = TYPE_CLEAR;

    /**
     * Decimal attributes go through the given format; others are rounded up to a whole number, so
     * 41.2 shows as 42.
     */
    final void setValue(float value, int attribute, DecimalFormat format) {
        if (Attributes.isDecimal(attribute)) {
            baseValueLabel.setText(format.format(value));
        } else {
            baseValueLabel.setText((int) Math.ceil(value));
        }
    }

    final void clearValue() {
        baseValueLabel.setText("");
    }

    final void compare(float value, float baseValue, int attribute, DecimalFormat format) {
        // Whole-number attributes are rounded up before subtracting, so the change matches the
        // shown numbers: 12.3 against 10 compares 13 with 10.
        if (!Attributes.isDecimal(attribute)) {
            value = (float) Math.ceil(value);
            baseValue = (float) Math.ceil(baseValue);
        }

        float diff = value - baseValue;
        // Only an exact difference of zero counts as neutral; a positive difference means the
        // compared build is higher.
        type = diff == 0 ? TYPE_NEUTRAL : diff > 0 ? TYPE_UP : TYPE_DOWN;

        // Neutral uses the look and feel's label color, up uses green, and down uses red.
        compareValueLabel.setForeground(
                type == TYPE_NEUTRAL
                        ? UIManager.getColor("Label.foreground")
                        : type == TYPE_UP ? C_MATCHING_GREEN : C_MATCHING_RED);
        compareValueLabel.setText(format.format(value));
        // Only the size of the change is printed, and color and triangle show its sign; in the
        // example above, the change label reads 3 with a green upward triangle.
        changeLabel.compare(Math.abs(diff), format);
    }

    /**
     * Resets the direction so ChangeLabel paints no triangle, and blanks both comparison texts.
     */
    final void clearComparison() {
        type = TYPE_CLEAR;
        compareValueLabel.setText("");
        changeLabel.setText("");
    }

    final void clear() {
        clearValue();
        clearComparison();
    }

//    ============================================================================================================================================================================
//	[Additional Components]	
    private final class ChangeLabel extends MyLabel implements Colors, Dimensions {

        private static final long serialVersionUID = -4127985155491041810L;

        private ChangeLabel() {
            setPreferredSize(D_0_20);
        }

        @Override
        protected final void paintComponent(Graphics g) {
            super.paintComponent(g);

            // Nothing beyond the text is drawn while no comparison is active.
            if (type == TYPE_CLEAR) {
                return;
            }

            Graphics2D g2d = (Graphics2D) g;
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

            switch (type) {
                case TYPE_NEUTRAL -> {
                    g2d.setColor(UIManager.getColor("Label.foreground"));
                    // Triangle pointing right, marking no change.
                    Polygon triangle = new Polygon(new int[]{1, 7, 1}, new int[]{7, 10, 13}, 3);
                    g2d.fillPolygon(triangle);
                }
                case TYPE_UP -> {
                    g2d.setColor(C_MATCHING_GREEN);

                    // Triangle pointing up, with its tip at the top.
                    Polygon triangle = new Polygon(new int[]{4, 8, 0}, new int[]{7, 13, 13}, 3);
                    g2d.fillPolygon(triangle);
                }
                case TYPE_DOWN -> {
                    g2d.setColor(C_MATCHING_RED);

                    // Triangle pointing down, with its tip at the bottom.
                    Polygon triangle = new Polygon(new int[]{0, 4, 8}, new int[]{7, 13, 7}, 3);
                    g2d.fillPolygon(triangle);
                }
            }
        }

        private final void compare(float value, DecimalFormat format) {
            // The four leading spaces move the number right so it clears the triangle, which spans
            // x 0 to 8.
            changeLabel.setText("    " + format.format(value));
            changeLabel.setForeground(
                    type == TYPE_NEUTRAL
                            ? UIManager.getColor("Label.foreground")
                            : type == TYPE_UP ? C_MATCHING_GREEN : C_MATCHING_RED);
        }
    }

}

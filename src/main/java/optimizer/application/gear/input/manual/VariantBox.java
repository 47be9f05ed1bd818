/*
 * A combo box prefilled with the variant names under a "<Variant type>" top entry, hidden at
 * first. Hiding it resets it to index 0 without firing its listener, so a hidden box never holds a
 * leftover variant.
 */
package optimizer.application.gear.input.manual;

import elements.comboBox.PrefilledComboBox;

import interfaces.Dimensions;

import java.awt.Graphics;

import shared.interfaces.GearVariants;

public class VariantBox extends PrefilledComboBox implements Dimensions, GearVariants {
    boolean present;
    
    VariantBox() {
        present = true;
        setPreferredSize(D_BUTTON);
        setVisible(false);
    }
    
    @Override
    public final void paint(Graphics g) {
        // When present is false, nothing is painted, even while the box is visible and keeps its
        // layout space.
        if(!present) return;
        super.paint(g);
    }
    
    @Override
    public final void setVisible(boolean visible) {
        if(!visible) setSelectedIndexWithoutListener(0);
        super.setVisible(visible);
    }

    @Override protected int getContentSize() {
        return VARIANT_AMOUNT;
    }

    @Override protected String[] getContent() {
        return VARIANT_NAMES;
    }

    @Override protected String getTopString(boolean isEnabled) {
        return "<Variant type>";
    }
}

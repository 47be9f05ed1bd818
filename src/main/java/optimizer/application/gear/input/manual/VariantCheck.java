/*
 * A checkbox that shows or hides the panel's variant box; unchecking it also resets the variant,
 * through VariantBox.setVisible.
 */
package optimizer.application.gear.input.manual;

import elements.buttons.MyCheckBox;

import interfaces.Dimensions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class VariantCheck extends MyCheckBox implements ActionListener, ComponentSearch, Dimensions {
    VariantCheck() {
        super("Variant");
        setPreferredSize(D_120_25);
        addActionListener(this);
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        final ManualInputPanel panel = getManualPanel(this);
        panel.variantBox.setVisible(isSelected());
        // Changing visibility alters the layout, so the panel is revalidated before it is
        // repainted.
        panel.revalidate();
        panel.repaint();
    }
}

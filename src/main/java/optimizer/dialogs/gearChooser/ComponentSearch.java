/*
 * Walks up a component's parent chain and returns the first enclosing GearChooserDialog, throwing
 * NullPointerException if none.
 */
package optimizer.dialogs.gearChooser;

import java.awt.Component;

public interface ComponentSearch {

    default GearChooserDialog getGearChooserDialog(Component thisComponent) {
        Component c = thisComponent;
        while (!(c instanceof GearChooserDialog dialog))
            c = c.getParent();
        return dialog;
    }
}

/*
 * Adds to the gear-level search a walk up the parent chain to the enclosing AddPanel, which
 * SaveButton relies on.
 */
package optimizer.application.gear.add;

import java.awt.Component;

public interface ComponentSearch extends optimizer.application.gear.ComponentSearch {

    default AddPanel getAddPanel(final Component thisComponent) {
        Component c = thisComponent;

        while(true) {
            if(c instanceof AddPanel) return (AddPanel)c; else c = c.getParent();
        }
    }
}

/*
 * Walks up the parent chain from a component to the enclosing GearPanel; if there is none above,
 * the walk reaches null and throws NullPointerException.
 */
package optimizer.application.gear;

import java.awt.Component;

public interface ComponentSearch extends optimizer.application.ComponentSearch {

    default GearPanel getGearPanel(final Component thisComponent) {
        Component c = thisComponent;

        while(true) {
            if(c instanceof GearPanel) return (GearPanel)c; else c = c.getParent();
        }
    }
}

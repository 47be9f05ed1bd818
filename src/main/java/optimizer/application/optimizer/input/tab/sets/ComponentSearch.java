/*
 * Walks up a component's parent chain to the nearest enclosing SetsPanel or GearSetPanel. The
 * component must sit inside one: otherwise the walk reaches a null parent and the next getParent
 * call throws a NullPointerException.
 */
package optimizer.application.optimizer.input.tab.sets;

import java.awt.Component;

public interface ComponentSearch extends optimizer.application.optimizer.input.tab.ComponentSearch {

    public default SetsPanel getTabSetsPanel(final Component thisComponent) {
        Component c = thisComponent;
        while (true) {
            if (c instanceof SetsPanel) {
                return (SetsPanel) c;
            } else {
                c = c.getParent();
            }
        }
    }

    public default GearSetPanel getGearSetPanel(final Component thisComponent) {
        Component c = thisComponent;
        while (true) {
            if (c instanceof GearSetPanel) {
                return (GearSetPanel) c;
            } else {
                c = c.getParent();
            }
        }
    }
}

/*
 * Walks up from the given component, starting with itself, through its parents and returns the
 * first enclosing ViewerPanel.
 */
package optimizer.application.optimizer.viewer;

import java.awt.Component;

public interface ComponentSearch {

    public default ViewerPanel getViewerPanel(Component thisComponent) {
        Component c = thisComponent;

        while (!(c instanceof ViewerPanel panel)) {
            c = c.getParent();
        }

        return panel;
    }

}

/*
 * Walks up from the given component, starting with itself, through its parents and returns the
 * first enclosing ResultLine.
 */
package optimizer.application.optimizer.result;

import java.awt.Component;

public interface ComponentSearch {

    public default ResultLine getResultLine(Component thisComponent) {
        Component c = thisComponent;

        while (!(c instanceof ResultLine panel)) {
            c = c.getParent();
        }

        return panel;
    }

}

/*
 * Walks up the parent chain from a component, itself included, to the nearest OptimizerPanel;
 * outside one, the walk reaches a null parent and throws NullPointerException.
 */
package optimizer.application.optimizer;

import java.awt.Component;

public interface ComponentSearch extends optimizer.application.ComponentSearch {

  default OptimizerPanel getOptimizerPanel(final Component thisComponent) {
    Component c = thisComponent;
    while (true) {
      if (c instanceof final OptimizerPanel optimizerPanel) {
        return optimizerPanel;
      }
      c = c.getParent();
    }
  }
}

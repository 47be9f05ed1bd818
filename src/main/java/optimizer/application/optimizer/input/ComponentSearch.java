/*
 * Walks up the parent chain to the nearest InputPanel; extending the optimizer lookup gives
 * implementers both searches, with the same NullPointerException outside an InputPanel.
 */
package optimizer.application.optimizer.input;

import java.awt.Component;

public interface ComponentSearch extends optimizer.application.optimizer.ComponentSearch {

  default InputPanel getOptimizerInputPanel(final Component thisComponent) {
    Component c = thisComponent;
    while (true) {
      if (c instanceof final InputPanel optimizerInputPanel) {
        return optimizerInputPanel;
      }
      c = c.getParent();
    }
  }
}

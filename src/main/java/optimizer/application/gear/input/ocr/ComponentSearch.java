/*
 * Walks up the parent chain to the enclosing OCRInputPanel; the component must sit inside one for
 * the loop to end.
 */
package optimizer.application.gear.input.ocr;

import java.awt.Component;

public interface ComponentSearch extends optimizer.application.gear.ComponentSearch {
    public default OCRInputPanel getOCRPanel(Component thisComponent) {
        Component c = thisComponent;
        while(!(c instanceof OCRInputPanel)) c = c.getParent();
        return (OCRInputPanel) c;
    }
}

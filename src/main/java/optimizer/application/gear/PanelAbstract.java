/*
 * Base for scrolling gear pages: a borderless scroll pane whose viewport shows the protected
 * mainPanel, which subclasses fill with content.
 */
package optimizer.application.gear;

import elements.container.MyPanel;
import elements.container.MyScrollPane;

import interfaces.Borders;
import interfaces.Dimensions;

public abstract class PanelAbstract extends MyScrollPane implements Borders, Dimensions {

    protected MyPanel mainPanel = new MyPanel();


    protected PanelAbstract() {
        super();

        setBorder(B_EMPTY);
        setPreferredSize(D_0_0);

        setViewportView(mainPanel);
    }
}

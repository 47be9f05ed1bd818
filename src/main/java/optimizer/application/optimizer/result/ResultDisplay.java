/*
 * Scrollable list of result lines for one set type. A fixed pool of BUILD_AMOUNT ResultLine panels
 * is created once; setBuilds fills the first ones from a list of builds and hides the rest. A
 * placeholder label sits above the pool and shows only when the list is empty. The inner Layout
 * stacks the visible children from top to bottom and reports a matching preferred height, so the
 * scroll pane can scroll over them.
 */
package optimizer.application.optimizer.result;

import elements.container.MyPanel;
import elements.container.MyScrollPane;
import elements.container.MyTabbedPane;

import interfaces.Borders;
import interfaces.Colors;
import interfaces.Dimensions;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JComponent;

import listener.defaults.DefaultLayoutManager;

import optimizer.application.optimizer.logic.OptimizerConstants;
import optimizer.data.ingame.Build;

final class ResultDisplay extends MyScrollPane implements Borders, Colors, Dimensions, MyTabbedPane.FocusableTabContent, OptimizerConstants {

    private static final long serialVersionUID = 8270652479913243623L;
//    ============================================================================================================================================================================
//	[Instance - Components]	
    MyPanel mainPanel;
    /**
     * Added as the first child of mainPanel, so the layout finds the first result line at index 1.
     */
    ResultLineEmpty empty = new ResultLineEmpty();
    /**
     * Reused for every result list; lines are shown, hidden and refilled but never replaced.
     */
    ResultLine[] displays = new ResultLine[BUILD_AMOUNT];

//    ============================================================================================================================================================================
//	[Constructor]	
    ResultDisplay() {
        createComponents();
        createGUI();
        setupThis();
    }

//    ============================================================================================================================================================================
//	[Methods - Initialization]	
    private final void createComponents() {
        mainPanel = new MyPanel(new Layout());
        mainPanel.setBackground(C_UI_BACKGROUND_DARKER);

        for (int i = 0; i < BUILD_AMOUNT; i++) {
            displays[i] = new ResultLine();
        }
    }

    private final void createGUI() {
        mainPanel.add(empty);

        for (int i = 0; i < BUILD_AMOUNT; i++) {
            mainPanel.add(displays[i]);
        }

        setViewportView(mainPanel);
    }

    private final void setupThis() {
        setBorder(B_EMPTY);
        setPreferredSize(D_0_0);
    }

//    ============================================================================================================================================================================
//	Accessor
    public final void setBuilds(ArrayList<Build> list) {
        empty.setVisible(list.isEmpty());
        int index = 0;
        int size = list.size();
        for (; index < size; index++) {
            displays[index].setBuild(list.get(index));
            displays[index].setVisible(true);
        }

        // Every line was filled, so there is none left to hide.
        if (index == BUILD_AMOUNT) {
            return;
        }

        for (int i = index; i < BUILD_AMOUNT; i++) {
            displays[i].setVisible(false);
        }
    }

    @Override
    public final JComponent getDefaultFocusableComponent() {
        // The first line's select button is the focus target of this tab.
        return displays[0].selectButton;
    }

//    ============================================================================================================================================================================
//	[Layout]	
    private final class Layout implements DefaultLayoutManager {

        @Override
        public final void layoutContainer(Container parent) {
            Component[] c = parent.getComponents();

            // Children sit 5 pixels in from each side, and each gets the first result line's
            // preferred height plus a 4 pixel gap; hidden children take no space. With three
            // visible children of height 80, they start at y 5, 89 and 173.
            int width = parent.getWidth() - 10;
            int height = c[1].getPreferredSize().height;
            int y = 5;
            for (int i = 0; i < c.length; i++) {
                if (c[i].isVisible()) {
                    c[i].setBounds(5, y, width, height);
                    y += height + 4;
                }
            }
        }

        @Override
        public final Dimension preferredLayoutSize(Container parent) {
            Component[] c = parent.getComponents();
            Dimension prefSize = c[1].getPreferredSize();

            // Starts with 5 pixels each for top and bottom, adds height plus gap for each visible
            // child, then drops the last gap: three visible children of height 80 give 10 + 3 * 84
            // - 4 = 258.
            int height = 10;
            for (int i = 0; i < c.length; i++) {
                if (c[i].isVisible()) {
                    height += prefSize.height + 4;
                }
            }

            return new Dimension(prefSize.width + 10, height - 4);
        }

    }
}

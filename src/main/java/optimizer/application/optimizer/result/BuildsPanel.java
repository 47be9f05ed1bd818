/*
 * Shows the optimizer's resulting builds in a tab pane holding two ResultDisplay lists: the first
 * tab for right side set results, the second for broken set results. setResults sends a list of
 * builds to one of the two lists according to its set type constant. resetDisplay empties both
 * lists, so each shows its placeholder. The tab pane fills the content panel inherited from
 * AbstractOptimizerContent.
 */
package optimizer.application.optimizer.result;

import elements.container.MyTabbedPane;
import elements.other.MyLabel;

import interfaces.Borders;
import interfaces.Dimensions;
import interfaces.Spaces;

import java.awt.GridBagConstraints;
import java.util.ArrayList;

import javax.swing.SwingConstants;

import optimizer.application.optimizer.AbstractOptimizerContent;
import optimizer.application.optimizer.logic.OptimizerConstants;
import optimizer.data.ingame.Build;

import utility.LayoutUtils;

public class BuildsPanel extends AbstractOptimizerContent implements Borders, Dimensions, OptimizerConstants, Spaces {

    private static final long serialVersionUID = -1309605664896522053L;
//    ============================================================================================================================================================================
//	[Instance - Components]	
    MyTabbedPane tab = new MyTabbedPane();
    /**
     * Holds the broken set results; it is added as the second tab even though it is declared
     * first.
     */
    ResultDisplay noSet = new ResultDisplay();
    ResultDisplay rightSet = new ResultDisplay();

//    ============================================================================================================================================================================
//	[Constructor]	
    public BuildsPanel() {
        super("Optimized Builds");

        createComponents();
        createGUI();
    }

//    ============================================================================================================================================================================
//	[Methods - Initialization]	
    private final void createComponents() {
        // Tab indices are given explicitly, so the right side set is tab 0 and the broken set is
        // tab 1; each tab header is replaced by a fixed-size centered label.
        tab.addFocusableTabContent(rightSet, 0, null);
        tab.setTabComponentAt(0, createTabLabel("Right Side Set"));

        tab.addFocusableTabContent(noSet, 1, null);
        tab.setTabComponentAt(1, createTabLabel("Broken Set"));
    }

    private MyLabel createTabLabel(String text) {
        MyLabel label = new MyLabel(text, SwingConstants.CENTER);
        label.setPreferredSize(D_150_25);
        return label;
    }

    private final void createGUI() {
        LayoutUtils l = new LayoutUtils(contentPanel);
        l.GBBoth(tab, 0, 0, GridBagConstraints.CENTER, 1.0, 1.0, 1, 1, S_0_0_0_0);
    }

//    ============================================================================================================================================================================
//	[Accessor]	
    public final void setResults(ArrayList<Build> builds, int setType) {
        // Any set type other than SET_RIGHT or SET_BROKEN matches no case and leaves both lists
        // unchanged.
        switch (setType) {
            case SET_RIGHT -> rightSet.setBuilds(builds);
            case SET_BROKEN -> noSet.setBuilds(builds);
        }
    }

    @Override
    public final void resetDisplay() {
        // One empty list serves both displays, since setBuilds only reads it; an empty list makes
        // each display show its placeholder and hide every result line.
        ArrayList<Build> dummy = new ArrayList<>(0);
        noSet.setBuilds(dummy);
        rightSet.setBuilds(dummy);
    }

}

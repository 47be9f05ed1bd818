/*
 * Main optimizer tab, split into three panes: the input page, the build results and the build
 * viewer. Its public methods pass results, the selected build and comparisons to the matching
 * pane. Other components reach it through getOptimizerPanel. clearResults empties the results and
 * viewer panes but leaves the input untouched.
 */
package optimizer.application.optimizer;

import elements.container.MultiSplitPane;
import elements.container.MyTabbedPane;

import interfaces.Colors;

import java.util.ArrayList;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;

import optimizer.application.optimizer.input.InputPanel;
import optimizer.application.optimizer.result.BuildsPanel;
import optimizer.application.optimizer.viewer.ViewerPanel;
import optimizer.data.ingame.Build;

public final class OptimizerPanel
    extends MultiSplitPane
    implements Colors, MyTabbedPane.FocusableTabContent {

  private static final long serialVersionUID = -5202448120671579623L;

  /**
   * Static, so every OptimizerPanel shares the same key and action bindings.
   */
  public static final InputMap input = new InputMap();

  public static final ActionMap action = new ActionMap();

  InputPanel inputPanel = new InputPanel();

  BuildsPanel buildsPanel = new BuildsPanel();

  ViewerPanel viewerPanel = new ViewerPanel();

  public OptimizerPanel() {
    // The initial shares of the three panes add up to 1.0.
    addSplitComponent(inputPanel, 0.44f);
    addSplitComponent(buildsPanel, 0.33f);
    addSplitComponent(viewerPanel, 0.23f);
    setDividerColor(C_BLACK);
    setDividerSize(4);
  }

  public final void setResults(final ArrayList<Build> builds, final int setType) {
    buildsPanel.setResults(builds, setType);
  }

  public final void setBuild(final Build build) {
    viewerPanel.setBuild(build);
  }

  public final void compareBuild(final Build build) {
    viewerPanel.compare(build);
  }

  public final void clearComparison() {
    viewerPanel.clearComparison();
  }

  public final void clearResults() {
    buildsPanel.resetDisplay();
    viewerPanel.resetDisplay();
  }

  @Override
  public final JComponent getDefaultFocusableComponent() {
    // The hero button is the first focus target when this tab gains focus.
    return (JComponent) inputPanel.getFirstFocusableComponent();
  }
}

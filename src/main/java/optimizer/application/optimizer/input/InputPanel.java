/*
 * Builds the optimizer's input page: a hero button beside a grid of base attribute values, the
 * input tabs, and a bottom row with the optimize button and a progress bar. HeroButton writes the
 * attributeValue labels, and OptimizeButton reads tab and progress through package access; both
 * find this panel by walking up their parents. Worker threads report through addProgress and
 * reset, which move their work onto the event dispatch thread, so totalProgress and the bar change
 * only there.
 */
package optimizer.application.optimizer.input;

import elements.IFocusableComponent;
import elements.container.MyPanel;
import elements.other.MyLabel;
import elements.other.MyProgressBar;
import elements.other.MySeparator;

import fileHandling.ProgressDisplay;

import interfaces.Borders;
import interfaces.Dimensions;
import interfaces.Fonts;
import interfaces.Spaces;

import java.awt.GridBagConstraints;

import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import optimizer.application.Mainframe;
import optimizer.application.optimizer.AbstractOptimizerContent;
import optimizer.application.optimizer.input.tab.Tab;
import optimizer.application.optimizer.logic.OptimizerConstants;

import shared.interfaces.Attributes;
import shared.interfaces.GearSets;
import shared.interfaces.GearTypes;

import utility.LayoutUtils;

public final class InputPanel
    extends AbstractOptimizerContent
    implements Attributes, Borders, Dimensions, Fonts, GearSets, GearTypes, OptimizerConstants,
    ProgressDisplay, Spaces {

  private static final long serialVersionUID = -2770023276140774936L;

  MyPanel heroPanel = new MyPanel();

  HeroButton heroButton = new HeroButton();

  /**
   * This label is separate from the page header that the super constructor creates; it heads the
   * attribute grid inside heroPanel.
   */
  MyLabel header = Mainframe.createHeader("Base Attributes", B_LINE_LAYOUT_1);

  MyLabel[] attributeHeader = new MyLabel[ATTRIBUTE_OPTIMIZE_AMOUNT];

  MyLabel[] attributeValue = new MyLabel[ATTRIBUTE_OPTIMIZE_AMOUNT];

  MySeparator separator1 = new MySeparator(SwingConstants.HORIZONTAL);

  Tab tab = new Tab();

  MySeparator separator2 = new MySeparator(SwingConstants.HORIZONTAL);

  OptimizeButton optimizeButton = new OptimizeButton();

  MyProgressBar progress;

  /**
   * Running sum of progress shares, kept as a float so that fractional shares such as 4.35 add up
   * before the cast in addProgress.
   */
  private float totalProgress = 0;

  public InputPanel() {
    // The super constructor creates the page header and contentPanel, which createGUI then fills.
    super("Optimizer Input");
    createComponents();
    createGUI();
  }

  private final void createComponents() {
    for (int i = 0; i < ATTRIBUTE_OPTIMIZE_AMOUNT; i++) {
      final MyLabel header = new MyLabel(ATTRIBUTE_NAMES[i]);
      header.setFont(SS_B_12);
      header.setPreferredSize(D_78_25);
      attributeHeader[i] = header;

      final MyLabel value = new MyLabel();
      value.setPreferredSize(D_100_25);
      attributeValue[i] = value;
    }

    progress = new MyProgressBar();
    progress.setPreferredSize(D_0_25);
    progress.setStringPainted(true);
    progress.setString("Ready");
  }

  @SuppressWarnings("hiding")
  private final void createGUI() {
    final LayoutUtils l = new LayoutUtils(contentPanel);
    // Rows 0 to 3 span both columns; row 4 puts the optimize button beside the progress bar, and
    // only the bar takes extra width.
    l.GBHor(heroPanel, 0, 0, GridBagConstraints.NORTH, 1.0, 0.0, 2, 1, S_5_5_0_0);
    l.GBHor(separator1, 0, 1, GridBagConstraints.NORTH, 1.0, 0.0, 2, 1, S_5_0_0_0);
    l.GBBoth(tab, 0, 2, GridBagConstraints.CENTER, 1.0, 1.0, 2, 1, S_0_0_0_0);
    l.GBHor(separator2, 0, 3, GridBagConstraints.NORTH, 1.0, 0.0, 2, 1, S_0_0_5_0);
    l.GBHor(optimizeButton, 0, 4, GridBagConstraints.NORTH, 0.0, 0.0, 1, 1, S_0_5_5_2);
    l.GBHor(progress, 1, 4, GridBagConstraints.NORTH, 1.0, 0.0, 1, 1, S_0_2_5_5);

    l.setNewContainer(heroPanel);
    // The hero button spans five rows of heroPanel: the header row plus the four attribute rows.
    l.GBNone(heroButton, 0, 0, GridBagConstraints.NORTH, 0.0, 1.0, 1, 5, S_0_0_0_5);
    l.GBHor(header, 1, 0, GridBagConstraints.NORTH, 0.0, 1.0, 4, 1, S_0_5_0_5);
    for (int i = 0; i < ATTRIBUTE_OPTIMIZE_AMOUNT; i++) {
      // Attributes fill the grid in groups of four rows: i = 5 gives row 2 and group 1, so its
      // name goes in column 3 and its value in column 4.
      final int row = i % 4 + 1;
      final int group = i / 4;
      l.GBNone(attributeHeader[i], 1 + 2 * group, row, GridBagConstraints.WEST, 0.0, 1.0, 1, 1, S_0_5_0_5);
      l.GBHor(attributeValue[i], 2 + 2 * group, row, GridBagConstraints.WEST, 1.0, 1.0, 1, 1, S_0_5_0_5);
    }
  }

  /**
   * Can be called from any thread, since the sum and the bar change only inside the queued task.
   * The cast truncates, so two shares of 4.35 show as 8.
   */
  public final void addProgress(final float value) {
    SwingUtilities.invokeLater(() -> {
      totalProgress += value;
      progress.setValue((int) totalProgress);
    });
  }

  @Override
  public final void reset() {
    // On the event dispatch thread it resets directly; from any other thread it re-enters itself
    // there and waits. If waiting fails, it queues the reset without waiting.
    if (SwingUtilities.isEventDispatchThread()) {
      totalProgress = 0;
      optimizeButton.setText("Optimize");
      progress.setValue(0);
      progress.setString("Ready");
    } else {
      try {
        SwingUtilities.invokeAndWait(() -> reset());
      } catch (@SuppressWarnings("unused") final Exception e) {
        SwingUtilities.invokeLater(() -> reset());
      }
    }
  }

  @Override
  public final void resetDisplay() {

  }

  /**
   * A running optimization is stopped first; interruptOptimization returns at once when nothing is
   * running.
   */
  public final void startOptimization() {
    optimizeButton.interruptOptimization(this);
    optimizeButton.startOptimization(this);
  }

  public final void showTab(final int tabIndex) {
    tab.setSelectedIndex(tabIndex);
  }

  public final IFocusableComponent getFirstFocusableComponent() {
    return heroButton;
  }
}

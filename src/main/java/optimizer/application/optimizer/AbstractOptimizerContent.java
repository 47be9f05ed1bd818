/*
 * Base for the optimizer's scrolling pages: a header label above a content panel, both inside
 * mainPanel, which becomes the scroll pane's view. Subclasses add their components to contentPanel
 * after this constructor returns and implement resetDisplay.
 */
package optimizer.application.optimizer;

import elements.container.MyPanel;
import elements.container.MyScrollPane;
import elements.other.MyLabel;

import interfaces.Borders;
import interfaces.Colors;
import interfaces.Dimensions;
import interfaces.Fonts;
import interfaces.Spaces;

import java.awt.GridBagConstraints;

import optimizer.application.Mainframe;

import utility.LayoutUtils;

/**
 * Represents the common parts of the optimizer content pages.
 */
public abstract class AbstractOptimizerContent
    extends MyScrollPane
    implements Borders, Colors, Dimensions, Fonts, Spaces {

  private static final long serialVersionUID = -3387860485992729763L;

  MyLabel header;

  MyPanel mainPanel = new MyPanel();

  protected MyPanel contentPanel = new MyPanel();

  /**
   * createComponents must run before createGUI, because the layout places the header that it
   * creates.
   */
  public AbstractOptimizerContent(final String text) {
    createComponents(text);
    createGUI();
    setupThis();
  }

  private final void createComponents(final String text) {
    header = Mainframe.createHeader(text);
  }

  @SuppressWarnings("hiding")
  private final void createGUI() {
    final LayoutUtils l = new LayoutUtils(mainPanel);
    l.GBHor(header, 0, 0, GridBagConstraints.NORTH, 1.0, 0.0, 1, 1, S_0_0_0_0);
    // Only the content row has vertical weight, so extra height goes to it and the header keeps
    // its preferred height.
    l.GBBoth(contentPanel, 0, 1, GridBagConstraints.CENTER, 1.0, 1.0, 1, 1, S_0_0_0_0);

    setViewportView(mainPanel);
  }

  private final void setupThis() {
    setBorder(B_EMPTY);
    setPreferredSize(D_0_0);
  }

  public abstract void resetDisplay();
}

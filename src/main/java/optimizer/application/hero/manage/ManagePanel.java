/*
 * Hero management page holding a single gallery of hero buttons grouped by faction, which fills
 * the whole panel with no insets and takes all extra space in both directions.
 */
package optimizer.application.hero.manage;

import elements.container.MyPanel;

import interfaces.Spaces;

import java.awt.GridBagConstraints;

import utility.LayoutUtils;

public final class ManagePanel extends MyPanel implements Spaces {

  private static final long serialVersionUID = 4006004622524525123L;

  GalleryPanel galleryPanel = new GalleryPanel();

  public ManagePanel() {
    createGUI();
  }

  @SuppressWarnings("hiding")
  private final void createGUI() {
    final LayoutUtils l = new LayoutUtils(this);
    l.GBBoth(galleryPanel, 0, 0, GridBagConstraints.NORTH, 1.0, 1.0, 1, 1, S_0_0_0_0);
  }
}

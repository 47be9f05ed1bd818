/*
 * Fills itself with one GearPanelTab and forwards gear-piece additions, changes and removals to
 * that tab's manage panel.
 */
package optimizer.application.gear;

import elements.container.MyPanel;
import elements.container.MyTabbedPane;

import interfaces.Borders;
import interfaces.Colors;
import interfaces.Dimensions;
import interfaces.Spaces;

import java.awt.GridBagConstraints;

import javax.swing.JComponent;

import optimizer.data.ingame.GearPiece;

import utility.LayoutUtils;

public class GearPanel extends MyPanel implements Borders, Colors, Dimensions, MyTabbedPane.FocusableTabContent, Spaces {

    /**
     * Package-visible field; the forwarding methods below reach into its managePanel directly.
     */
    GearPanelTab tab = new GearPanelTab();


    public GearPanel() {
        super();

        createComponents();
        createGUI();
    }

    private final void createComponents() {
    }

    private final void createGUI() {
        LayoutUtils l = new LayoutUtils(this);
        // The tab is the panel's only child, laid out with zero spacing.
        l.GBBoth(tab, 0, 0, GridBagConstraints.CENTER, 1, 1, 1, 1, S_0_0_0_0);
    }


    /**
     * Only the manage panel is updated here; the add tab is not told about the change.
     */
    public final void addGearPiece(GearPiece piece) {
        tab.managePanel.addGearPiece(piece);
    }

    public final void changeGearPiece(GearPiece oldPiece, GearPiece newPiece) {
        tab.managePanel.changeGearPiece(oldPiece, newPiece);
    }

    public final void removeGearPiece(GearPiece piece) {
        tab.managePanel.removeGearPiece(piece);
    }


    @Override
    public JComponent getDefaultFocusableComponent() {
        return null;
    }
}

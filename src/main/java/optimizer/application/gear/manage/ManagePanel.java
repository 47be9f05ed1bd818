package optimizer.application.gear.manage;

import elements.container.MyPanel;
import elements.container.MyTabbedPane;

import interfaces.Dimensions;
import interfaces.Spaces;

import java.awt.GridBagConstraints;

import javax.swing.JComponent;

import optimizer.data.ingame.GearPiece;

import shared.interfaces.GearTypes;

import utility.LayoutUtils;

/** This panel is meant to display one tab on the ingame data panel.
 *  It displays and manages all the ingame gear pieces obtained by the end-user. */
public final class ManagePanel extends MyPanel implements Dimensions, MyTabbedPane.FocusableTabContent, GearTypes, Spaces {


    /** The sub-tab containing all the gear pieces. */
    ManagePanelTab tab;


    /** Creates a new ingame gear management panel. */
    public ManagePanel() {
        //create components and put gui together
        this.tab = new ManagePanelTab();
        // The tab must exist before createGUI, which places it on this panel.
        createGUI();
    }


    /** Creates and puts together the gui for this ingame gear panel. */
    private final void createGUI() {
        //the gear galleries take all of the main panel
        LayoutUtils l = new LayoutUtils(this);
        l.GBBoth(this.tab, 0, 1, GridBagConstraints.CENTER, 1d, 1d, 1, 1, S_0_0_0_0);
    }


    /** Adds a new gear piece to this gallery.
     *  Note that the gear piece is not cloned, but added as is instead.
     *  Note that the gear piece must be ingame at this point.
     *  @param piece - the gear piece to be added */
    public final void addGearPiece(GearPiece piece) {
        // The piece itself is passed along, not a copy, and the tab picks the gallery from its
        // type.
        this.tab.addGearPiece(piece);
    }


    /** Replaces a gear piece in this gallery.
     *  @param oldPiece - the gear piece to be replaced
     *  @param newPiece - the new gear piece */
    public final void changeGearPiece(GearPiece oldPiece, GearPiece newPiece) {
        // The tab picks the gallery from the old piece's type, so the new piece lands in that same
        // gallery.
        this.tab.changeGearPiece(oldPiece, newPiece);
    }


    /** Removes a gear piece from this gallery.
     *  @param piece - the gear piece to be removed */
    public final void removeGearPiece(GearPiece piece) {
        this.tab.removeGearPiece(piece);
    }


    /** Returns the first component for the tabs or popup selection. */
    @Override
    public final JComponent getDefaultFocusableComponent() {
        // Focus requests for this panel go to the tabbed pane holding the galleries.
        return this.tab;
    }
}

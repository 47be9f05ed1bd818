package optimizer.application.gear.manage;

import interfaces.Dimensions;

import optimizer.application.Tab;
import optimizer.application.TabLabel;
import optimizer.data.ingame.GearPiece;

import shared.interfaces.GearTypes;

/** The tabbed pane of the manage panel.
 *  It holds one gallery for each type of ingame gear. */
final class ManagePanelTab extends Tab implements Dimensions, GearTypes {


    /** The gear panels for each gear type. */
    GalleryPanel[] panels;

    /** Fake button to unlock all gears on this panel. */
    UnlockAllButton unlockAll;


    /** Creates a new ingame gear management tab. */
    ManagePanelTab() {
        //create components, gear panels and put gui together
        this.panels = new GalleryPanel[GEAR_TYPE_AMOUNT];
        this.unlockAll = new UnlockAllButton();
        // Order matters: the galleries must exist before createGUI adds them, and unlockAll must
        // exist before setupThis installs it.
        createComponents();
        createGUI();
        setupThis();
    }

    /** Creates the gear panels. */
    private final void createComponents() {
        // Gallery i serves gear type i. Types run from 0 to 4, matching GEAR_TYPE_NAMES and
        // piece.type.
        for (int i = 0; i < GEAR_TYPE_AMOUNT; i++) this.panels[i] = new GalleryPanel(i);
    }

    /** Creates and puts together the gui for this ingame gear panel. */
    private final void createGUI() {
        //the gear galleries take all of the main panel. also add them as focusable, so tab focusing works correctly
        for (int i = 0; i < GEAR_TYPE_AMOUNT; i++) {
            // Tab position i holds gallery i, so the selected tab index can be used directly as an
            // index into panels.
            this.addFocusableTabContent(panels[i], TabLabel.createTabLabel(GEAR_TYPE_NAMES[i],null), i, null);
        }
    }

    /** Adjusts the appearance of this manage panel. */
    private final void setupThis() {
        //add a fake tab for unlocking all gears with a tooltip
        this.putClientProperty("JTabbedPane.trailingComponent", this.unlockAll);
        this.setPreferredSize(D_0_0);
    }


    /** Adds a new gear piece to this gallery.
     *  Note that the gear piece is not cloned, but added as is instead.
     *  Note that the gear piece must be ingame at this point.
     *  @param piece - the gear piece to be added */
    public final void addGearPiece(GearPiece piece) {
        // piece.type must lie in 0 to 4; any other value fails the array access.
        this.panels[piece.type].addGearPiece(piece);
    }

    /** Replaces a gear piece in this gallery.
     *  @param oldPiece - the gear piece to be replaced
     *  @param newPiece - the new gear piece */
    public final void changeGearPiece(GearPiece oldPiece, GearPiece newPiece) {
        // The gallery is chosen by the old piece's type only; the new piece's type is not
        // consulted.
        this.panels[oldPiece.type].changeGearPiece(oldPiece, newPiece);
    }

    /** Removes a gear piece from this gallery.
     *  @param piece - the gear piece to be removed */
    public final void removeGearPiece(GearPiece piece) {
        this.panels[piece.type].removeGearPiece(piece);
    }
}

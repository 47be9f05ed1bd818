package optimizer.application.gear.manage;

import elements.container.MyTabbedPane;

import java.util.ArrayList;

import javax.swing.JComponent;

import optimizer.data.ingame.GearPiece;

/** This panel handles the displaying and management of all the gear pieces for one type of gear.
 *  This is the panel that is displayed directly on the manage gear tab. */
final class GalleryPanel extends optimizer.application.gear.gallery.GalleryPanel<GearPieceViewer> implements MyTabbedPane.FocusableTabContent {


    /** ID for serialization. */
    private static final long serialVersionUID = 5836609853098882511L;


    /** Creates a new gear piece display for the manage panel. */
    GalleryPanel(int gearType) {
        super(gearType);//call super constructor
    }


    /** Creates a new set panel to display all the gear pieces of one gear set. */
    @Override
    public final optimizer.application.gear.gallery.SetPanel<GearPieceViewer> createSetPanel(ArrayList<GearPiece> pieces, boolean gearSide, int gearSet) {
        // The generic gallery calls this factory, so this tab builds manage-specific set panels
        // whose entries are GearPieceViewer buttons.
        return new SetPanel(pieces, gearSide, gearSet);
    }


    /** Returns the first component for tabbed panes. */
    @Override
    public final JComponent getDefaultFocusableComponent() {
        // Returning null leaves focus handling to the default policy.
        return null;//default focus policy
    }
}

package optimizer.application.gear.manage;

import java.util.ArrayList;

import optimizer.data.ingame.GearPiece;

/** Panel displaying a set of gear pieces of the same set on the manage panel. */
final class SetPanel extends optimizer.application.gear.gallery.SetPanel<GearPieceViewer> {


    /** ID for serialization. */
    private static final long serialVersionUID = 4679851591168365775L;


    /** Creates a new gear set panel.
     *  @param pieces - the gear pieces to be displayed on this panel
     *  @param gearSide - the gear side of this panel
     *  @param gearSet - the ID of the gear set to be displayed in this panel */
    protected SetPanel(ArrayList<GearPiece> pieces, boolean gearSide, int gearSet) {
        // All three arguments go unchanged to the generic set panel.
        super(pieces, gearSide, gearSet);//call super constructor
    }

    /** Creates a new viewer to display one gear piece on this panel. */
    @Override
    public final GearPieceViewer createDisplay(GearPiece piece) {
        // Each piece gets its own viewer button, which opens the edit dialog when activated.
        return new GearPieceViewer(piece);
    }
}

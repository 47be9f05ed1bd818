/*
 * Fills the shared gear set section with GearPieceViewer buttons; createDisplay wraps one given
 * piece in a new viewer.
 */
package optimizer.dialogs.gearChooser;

import java.util.ArrayList;

import optimizer.data.ingame.GearPiece;

final class SetPanel extends optimizer.application.gear.gallery.SetPanel<GearPieceViewer> {

    protected SetPanel(ArrayList<GearPiece> pieces, boolean gearSide, int gearSet) {
        super(pieces, gearSide, gearSet);
    }

    @Override
    public final GearPieceViewer createDisplay(GearPiece gearPiece) {
        return new GearPieceViewer(gearPiece);
    }

}

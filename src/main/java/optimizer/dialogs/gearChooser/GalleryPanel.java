/*
 * Specializes the shared gear gallery so that each set section it creates is this package's
 * SetPanel, which shows clickable GearPieceViewer buttons.
 */
package optimizer.dialogs.gearChooser;

import java.util.ArrayList;

import optimizer.data.ingame.GearPiece;

final class GalleryPanel extends optimizer.application.gear.gallery.GalleryPanel<GearPieceViewer> {

    /**
     * gearType is the card index that GearChooserDialog passes in, from 0 up to GEAR_TYPE_AMOUNT -
     * 1.
     */
    public GalleryPanel(int gearType) {
        super(gearType);
    }

    @Override
    protected final optimizer.application.gear.gallery.SetPanel<GearPieceViewer> createSetPanel(ArrayList<GearPiece> pieces,
            boolean gearSide, int gearSet) {
        return new SetPanel(pieces, gearSide, gearSet);
    }

}

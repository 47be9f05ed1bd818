/*
 * A component showing one gear piece, which can be replaced or cleared.
 */
package optimizer.application.gear.gallery;

import optimizer.data.ingame.GearPiece;

public interface GearPieceDisplay {

    GearPiece getGearPiece();

    void setGearPiece(final GearPiece piece);

    void clearGearPiece();
}

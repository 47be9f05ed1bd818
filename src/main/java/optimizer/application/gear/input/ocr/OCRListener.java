/*
 * A callback that receives an identified gear piece with one of the OK, CHECK or ERROR status
 * codes.
 */
package optimizer.application.gear.input.ocr;

import optimizer.data.ingame.GearPiece;

public interface OCRListener {
    public static final int STATUS_OK =    0;
    public static final int STATUS_CHECK = 1;
    public static final int STATUS_ERROR = 2;
    
    public void pieceIdentified(GearPiece gearPiece, int status);
}

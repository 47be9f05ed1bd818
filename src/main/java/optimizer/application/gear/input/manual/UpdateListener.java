/*
 * A callback run by the manual input controls when the chosen set or gear type changes.
 */
package optimizer.application.gear.input.manual;

public interface UpdateListener {
    public static final int STATUS_OK =    0;
    public static final int STATUS_CHECK = 1;
    public static final int STATUS_ERROR = 2;
    
    public void pieceUpdated();
}

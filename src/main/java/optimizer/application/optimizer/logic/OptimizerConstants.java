/*
 * Shared int constants for the optimizer: the size of each top-build list, the two build set-type
 * indices, and the row indices of the restriction table with display names in matching order.
 */
package optimizer.application.optimizer.logic;

public interface OptimizerConstants {

    public static final int   BUILD_AMOUNT = 10;
    /**
     * These values index the result lists and are compared with Build.setType.
     */
    public static final int   SET_RIGHT    = 0;
    public static final int   SET_BROKEN   = 1;

    /**
     * Row indices into OptimizerData.attributes; RESTRICTION_NAMES lists the labels in the same
     * order.
     */
    public static final int      RESTRICTION_AMOUNT       = 4;
    public static final int      RESTRICTION_MIN          = 0;
    public static final int      RESTRICTION_MAX          = 1;
    public static final int      RESTRICTION_SOFT_CAP     = 2;
    public static final int      RESTRICTION_IMPORTANCE   = 3;
    public static final String[] RESTRICTION_NAMES        = { "Minimum", "Maximum", "Soft Cap", "Importance (%)" };
}

/*
 * Centered, bordered label with the text shown when a result list holds no builds.
 */
package optimizer.application.optimizer.result;

import elements.other.MyLabel;

import interfaces.Borders;
import interfaces.Fonts;

import javax.swing.SwingConstants;

final class ResultLineEmpty extends MyLabel implements Borders, Fonts {

    private static final long serialVersionUID = 1896548854717331610L;
//    ============================================================================================================================================================================
//	[Constructor]	
    ResultLineEmpty() {
        super("No builds found...", SwingConstants.CENTER);

        setBorder(B_LINE_LAYOUT_1);
        setFont(SS_B_14);
        // Labels are not opaque by default, so without this their background would not be painted.
        setOpaque(true);
    }

}

/*
 * Select button of a result line; clicking it hands that line's build to the optimizer panel's
 * setBuild.
 */
package optimizer.application.optimizer.result;

import elements.buttons.MyButton;

import interfaces.Dimensions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import optimizer.data.Data;

final class ResultSelectButton extends MyButton implements ComponentSearch, Dimensions, ActionListener {

    private static final long serialVersionUID = 8846389873641172829L;
//    ============================================================================================================================================================================
//	[Constructor]	

    ResultSelectButton() {
        super("Select");

        setPreferredSize(D_80_80);
        addActionListener(this);
    }

//    ============================================================================================================================================================================
//	[Listener]	
    @Override
    public final void actionPerformed(ActionEvent event) {
        // The build is found by walking up from the button to its enclosing ResultLine, so the
        // button must sit inside one; the line's build field is set by ResultLine.setBuild, which
        // also enables the button.
        Data.mainframe.getOptimizerPanel().setBuild(getResultLine(this).build);
    }

}

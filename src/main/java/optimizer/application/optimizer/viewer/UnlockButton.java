/*
 * Viewer button that unlocks every gear piece of the selected build by calling unlockBuild on the
 * enclosing ViewerPanel.
 */
package optimizer.application.optimizer.viewer;

import elements.buttons.MyButton;

import inputHandling.Modifiers;

import interfaces.Dimensions;
import interfaces.Spaces;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class UnlockButton extends MyButton implements ActionListener, ComponentSearch, Dimensions, Spaces {

    private static final long serialVersionUID = -2062353628720683248L;
//    ============================================================================================================================================================================
//	[Constructor]	

    UnlockButton() {
        super("Unlock all");

        setMargin(S_0_0_0_0);
        setPreferredSize(D_100_50);
        setToolTipText("Unlock all gear pieces of the currently selected build");
        addActionListener(this);
    }

//    ============================================================================================================================================================================
//	[Listener]	
    @Override
    public final void actionPerformed(ActionEvent event) {
        // Events that Modifiers.isAltOrMouse rejects are ignored.
        if (!Modifiers.isAltOrMouse(event)) {
            return;
        }

        // The panel is found by walking up the parents, so the button must sit inside a
        // ViewerPanel; when no build is selected, unlockBuild does nothing.
        getViewerPanel(this).unlockBuild();
    }

}

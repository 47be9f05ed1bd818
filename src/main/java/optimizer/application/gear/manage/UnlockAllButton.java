package optimizer.application.gear.manage;

import elements.buttons.MyButton;

import inputHandling.Modifiers;

import interfaces.Dimensions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import optimizer.data.Data;
import optimizer.data.IconConstants;
import optimizer.data.Icons;

/** Fake button meant for unlocking all gear piece elements.
 *  This button is displayed next to the tabs on the manage gear panel.
 *  By pressing on this button, all gears are set to "unlocked", and the update becomes visual. */
final class UnlockAllButton extends MyButton implements ActionListener, ComponentSearch, Dimensions, IconConstants {


    /** ID for serialization. */
    private static final long serialVersionUID = 2965372694409630028L;


    /** Creates a new unlock button. */
    UnlockAllButton() {
        //setup this button
        super(Icons.programIcons[ICON_PROGRAM_LOCK_LOCKED]);
        // Clicking this button does not take focus away from the current tab.
        this.setFocusable(false);
        this.setPreferredSize(D_50_0);
        this.setToolTipText("Unlock all gear pieces");
        this.addActionListener(this);
    }


    /** Action performed for this button.
     *  This method is called whenever the button is pressed.
     *  Unlocks all gear pieces and repaints the currently selected gallery. */
    @Override
    public final void actionPerformed(ActionEvent event) {
        //exit if modifiers not set
        if (!Modifiers.isAltOrMouse(event)) return;
        //unlock all gears
        for (int i = Data.weapons.size() - 1; i >= 0; i--)  Data.weapons.get(i).unlock();
        // The same unlock runs over each of the five gear lists.
        for (int i = Data.breasts.size() - 1; i >= 0; i--)  Data.breasts.get(i).unlock();
        for (int i = Data.bangles.size() - 1; i >= 0; i--)  Data.bangles.get(i).unlock();
        for (int i = Data.amulets.size() - 1; i >= 0; i--)  Data.amulets.get(i).unlock();
        for (int i = Data.rings.size() - 1; i >= 0; i--)    Data.rings.get(i).unlock();
        //refresh current panel to make lock appearance visual
        ManagePanel panel = this.getManagePanel(this);
        // Only the visible gallery is repainted here. The tab index maps straight to panels
        // because tab i holds gear type i.
        panel.tab.panels[panel.tab.getSelectedIndex()].repaint();
    }
}

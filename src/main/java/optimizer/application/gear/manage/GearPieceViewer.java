package optimizer.application.gear.manage;

import shared.dialogs.popup.MessagePopup;

import elements.buttons.MyButton;

import inputHandling.Modifiers;

import interfaces.Borders;
import interfaces.Colors;
import interfaces.Dimensions;
import interfaces.Spaces;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import optimizer.application.gear.gallery.GearPieceDisplay;
import optimizer.application.gear.viewer.GearPiecePanel;
import optimizer.data.Data;
import optimizer.data.ingame.GearPiece;
import optimizer.dialogs.gearChange.GearDialog;

/** A simple component that displays a single piece of ingame gear equipment.
 *  This is the graphical display of one gear item in the gear tab.
 *  By clicking on the entries, end-users can open the gear editing dialog and alter the entries themselves. */
final class GearPieceViewer extends MyButton implements ActionListener, Borders, Colors, Dimensions, GearPieceDisplay, Spaces {


    /** The panel that displays the actual gear piece data inside this viewer.
     *  To get the data of this gear piece for a specific viewer instance, we have to retrieve the data from the gear panel. */
    GearPiecePanel panel;


    /** Creates and returns a new display component for a gear piece of all known properties. */
    GearPieceViewer(GearPiece piece) {
        //create components and setup appearance of button
        this.panel = new GearPiecePanel();
        // Every viewer gets the same fixed size, and the zero margin lets the inner panel use the
        // whole button area.
        this.setPreferredSize(D_300_110);
        this.setMargin(S_0_0_0_0);
        //paint gear piece information on this button
        this.setLayout(new BorderLayout());
        this.add(this.panel, BorderLayout.CENTER);
        // The viewer stores no piece itself. The inner panel is the only holder, and getGearPiece
        // reads it back from there.
        this.panel.setGearPiece(piece);
        //add listeners
        this.addActionListener(this);
    }


    /** Action handler for this gear view.
     *  Opens the gear edit dialog for this displayed gear element, unless an optimization is in progress.
     *  This way, users can directly alter the properties of each gear element. */
    @Override
    public final void actionPerformed(ActionEvent event) {
        //exit if modifier not set
        if (!Modifiers.isAltOrMouse(event)) return;
        //exit if optimization in progress
        if (Data.isOptimizing) {
            // While Data.isOptimizing is set, no dialog opens. The user only gets this message,
            // and the piece stays unchanged.
            String text1 = "Can't edit gear during optimization.";
            String text2 = "Please wait until the optimization process is finished.";
            new MessagePopup(Data.mainframe, text1, text2);
            return;
        }
        //open gear piece edit dialog, user can alter piece values now
        GearDialog.open(this.panel.getGearPiece());
    }


    /** Retrieves and returns the gear piece that is currently displayed by this viewer instance. */
    @Override
    public final GearPiece getGearPiece() {
        // This is the piece last handed to setGearPiece, or to the constructor if setGearPiece was
        // never called.
        return panel.getGearPiece();
    }


    /** Sets the gear piece that is displayed by this viewer instance. */
    @Override
    public final void setGearPiece(GearPiece piece) {
        panel.setGearPiece(piece);
    }


    /** Does nothing; this viewer does not support clearing. */
    @Override
    public void clearGearPiece() { }
}

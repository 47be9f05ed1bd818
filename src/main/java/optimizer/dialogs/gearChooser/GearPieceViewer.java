/*
 * Shows one gear piece inside a button by hosting a GearPiecePanel, and when activated passes that
 * piece to the enclosing GearChooserDialog and closes the dialog. The piece is held only by the
 * panel, and the GearPieceDisplay getter and setter both delegate to it.
 */
package optimizer.dialogs.gearChooser;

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
import optimizer.data.ingame.GearPiece;

final class GearPieceViewer extends MyButton implements ActionListener, Borders, Colors, ComponentSearch, Dimensions,
        GearPieceDisplay, Spaces {

    GearPiecePanel panel = new GearPiecePanel();

    GearPieceViewer(GearPiece piece) {

        setPreferredSize(D_300_110);
        setMargin(S_0_0_0_0);

        setLayout(new BorderLayout());
        add(panel, BorderLayout.CENTER);

        panel.setGearPiece(piece);

        addActionListener(this);
        
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Events that fail Modifiers.isAltOrMouse are ignored, so they neither pick a piece nor
        // close the dialog.
        if (!Modifiers.isAltOrMouse(event))
            return;
        GearChooserDialog dialog = getGearChooserDialog(this);
        // selected must be set before closeWindow so that GearChooserDialog.open can return it.
        dialog.selected = getGearPiece();
        dialog.closeWindow(dialog);
    }

    // -------- GearPieceDisplay - Implementation -------- //

    @Override
    public final GearPiece getGearPiece() {
        return panel.getGearPiece();
    }

    @Override
    public final void setGearPiece(GearPiece piece) {
        panel.setGearPiece(piece);
    }

    @Override
    public void clearGearPiece() {}

}

/*
 * Saves the piece from the add page's manual input. It validates the piece, gives it the lowest
 * file index that no stored piece uses, appends it to the Data list for its type, shows it in the
 * gear panel and writes it with Data.saveGear.
 */
package optimizer.application.gear.add;

import elements.buttons.MyButton;

import inputHandling.Modifiers;

import interfaces.Dimensions;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;

import optimizer.data.Data;
import optimizer.data.ingame.GearPiece;

import shared.interfaces.GearTypes;

public class SaveButton extends MyButton implements ActionListener, ComponentSearch, Dimensions, GearTypes {

    SaveButton() {
        super("Save");

        setPreferredSize(D_50_50);
        addActionListener(this);
    }


    @Override
    public final void actionPerformed(final ActionEvent event) {
        if(!Modifiers.isAltOrMouse(event)) return;

        GearPiece piece = getAddPanel(this).manual.getGearPiece();

        // A failed check stops the save before any list, display or file changes.
        if(!piece.check(Data.mainframe)) return;

        int weaponsSize = Data.weapons.size();
        int breastsSize = Data.breasts.size();
        int banglesSize = Data.bangles.size();
        int amuletsSize = Data.amulets.size();
        int ringsSize = Data.rings.size();
        int pieceAmount = weaponsSize + breastsSize + banglesSize + amuletsSize + ringsSize;
        // Capacity keeps all indices under the default 0.75 load factor without rehashing; 30
        // pieces give 30 / 0.75 + 1 = 41.
        HashSet<Integer> usedIndices = new HashSet<>((int)(pieceAmount / 0.75F + 1F));

        for(int i = 0; i < weaponsSize; i++) usedIndices.add(Data.weapons.get(i).fileIndex);
        for(int i = 0; i < breastsSize; i++) usedIndices.add(Data.breasts.get(i).fileIndex);
        for(int i = 0; i < banglesSize; i++) usedIndices.add(Data.bangles.get(i).fileIndex);
        for(int i = 0; i < amuletsSize; i++) usedIndices.add(Data.amulets.get(i).fileIndex);
        for(int i = 0; i < ringsSize; i++) usedIndices.add(Data.rings.get(i).fileIndex);

        // -1 stays only if the search below finds no free index.
        piece.fileIndex = -1;

        //take the lowest free file index
        for(int i = 0; i < Integer.MAX_VALUE; i++) {
            // Example: with indices 0, 1 and 3 in use, the first free one is 2.
            if(!usedIndices.contains(i)) {
                piece.fileIndex = i;
                break;
            }
        }
        if(piece.fileIndex == -1) {
            Toolkit.getDefaultToolkit().beep();
            return;
        }

        // A type outside these five cases is put in no list.
        switch(piece.type) {
            case GEAR_TYPE_WEAPON:
                Data.weapons.add(piece); break;
            case GEAR_TYPE_BREAST:
                Data.breasts.add(piece); break;
            case GEAR_TYPE_BANGLE:
                Data.bangles.add(piece); break;
            case GEAR_TYPE_AMULET:
                Data.amulets.add(piece); break;
            case GEAR_TYPE_RING:
                Data.rings.add(piece); break;
        }

        // The piece is listed in Data before it is displayed, and only then written to storage
        // under its new index.
        getGearPanel(this).addGearPiece(piece);
        Data.saveGear(piece.createData(), piece.fileIndex);
    }
}

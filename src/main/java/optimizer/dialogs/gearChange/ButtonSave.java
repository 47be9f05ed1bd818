/*
 * Save button that reads the edited piece from the dialog's input panel and writes it to the file
 * slot of the piece being edited. It then swaps the piece into the per-type lists in Data, updates
 * the gear panel, clears optimizer results and hides the dialog.
 */
package optimizer.dialogs.gearChange;

import inputHandling.Modifiers;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import optimizer.data.Data;
import optimizer.data.ingame.GearPiece;

import shared.interfaces.GearTypes;

final class ButtonSave extends ButtonAbstract implements ComponentSearch, GearTypes {

	ButtonSave() {
		super("Save");
	}

	@Override
	public final void actionPerformed(final ActionEvent event) {
		if (!Modifiers.isAltOrMouse(event))
			return;

		final GearDialog dialog = getGearDialog(this);
		
		final int fileIndex = dialog.pieceToChange.fileIndex;
		final GearPiece piece = dialog.inputPanel.getGearPiece();
		
		// A null from the input panel cancels the save with a beep and leaves the dialog open for
		// correction.
		if (piece == null) {
			Toolkit.getDefaultToolkit().beep();
			return;
		}
		
		// Reusing the original fileIndex makes saveGear write over the old piece's slot.
		piece.fileIndex = fileIndex;

		Data.saveGear(piece.createData(), fileIndex);
		
		// Replace the old piece with the edited one in the list of its type.
		switch (dialog.pieceToChange.type) {
			case GEAR_TYPE_WEAPON:
				Data.weapons.remove(dialog.pieceToChange);
				break;
			case GEAR_TYPE_BREAST:
				Data.breasts.remove(dialog.pieceToChange);
				break;
			case GEAR_TYPE_BANGLE:
				Data.bangles.remove(dialog.pieceToChange);
				break;
			case GEAR_TYPE_AMULET:
				Data.amulets.remove(dialog.pieceToChange);
				break;
			case GEAR_TYPE_RING:
				Data.rings.remove(dialog.pieceToChange);
		}
		
		// Removal uses the old type and adding uses the new one, so a piece whose type was changed
		// during editing moves to the matching list.
		switch (piece.type) {
		case GEAR_TYPE_WEAPON:
			Data.weapons.add(piece);
			break;
		case GEAR_TYPE_BREAST:
			Data.breasts.add(piece);
			break;
		case GEAR_TYPE_BANGLE:
			Data.bangles.add(piece);
			break;
		case GEAR_TYPE_AMULET:
			Data.amulets.add(piece);
			break;
		case GEAR_TYPE_RING:
			Data.rings.add(piece);
	}
		
		Data.mainframe.getGearPanel().changeGearPiece(dialog.pieceToChange, piece);
		// Results computed with the old piece are discarded.
		Data.mainframe.getOptimizerPanel().clearResults();
		
		dialog.setVisible(false);
	}

}

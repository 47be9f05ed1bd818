/*
 * Button that shows the preset gear piece for one gear type. With no piece it shows a prompt text.
 * Once a piece is set, the text is cleared and an embedded GearPiecePanel becomes visible to
 * display it. A click opens the gear chooser for this button's gear type, found from its index in
 * the presets panel's gearButtons array, and a non-null choice is shown.
 */
package optimizer.application.optimizer.input.tab.presets;

import elements.buttons.MyButton;

import inputHandling.Modifiers;

import interfaces.Dimensions;
import interfaces.Fonts;
import interfaces.Spaces;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import optimizer.application.gear.gallery.GearPieceDisplay;
import optimizer.application.gear.viewer.GearPiecePanel;
import optimizer.data.ingame.GearPiece;
import optimizer.dialogs.gearChooser.GearChooserDialog;

import shared.interfaces.GearTypes;

import utility.ArrayUtils;

final class GearButton extends MyButton implements ActionListener, ComponentSearch, Dimensions, Fonts,
													GearPieceDisplay, GearTypes, Spaces
{
	private static final long serialVersionUID = 2371792605495385214L;
	
	/**
	 * The embedded panel holds the current piece, so both getGearPiece and PresetsPanel.setData
	 * read the piece from it.
	 */
	GearPiecePanel panel;
	
	GearButton()
	{
		super("Click to select");
		
		setFont(SS_B_14);
		setMargin(S_5_5_5_5);
		setPreferredSize(D_276_100);
		// BorderLayout lets the embedded panel fill the button's whole area when it is visible.
		setLayout(new BorderLayout());
		
		panel = new GearPiecePanel();
		panel.setVisible(false);
		add(panel, BorderLayout.CENTER);
		
		addActionListener(this);
	}
	
	@Override
	public final GearPiece getGearPiece()
	{
		return panel.getGearPiece();
	}
	
	@Override
	public final void setGearPiece(GearPiece piece)
	{
		setText("");
		panel.setVisible(true);
		panel.setGearPiece(piece);
	}
	
	@Override
	public final void clearGearPiece()
	{
		// This undoes setGearPiece: the prompt comes back and the panel is hidden and cleared.
		setText("Click to select");
		panel.setVisible(false);
		panel.clearGearPiece();
	}
	
	@Override
	public final void actionPerformed(ActionEvent event)
	{
		// only react to Alt-press or mouse-button
		if(!Modifiers.isAltOrMouse(event))
		{
			return;
		}
		
		int gearType = ArrayUtils.firstMatchingEntry(getTabPresetsPanel(this).gearButtons, this);
		// Example: the button at index 2 opens the chooser with GEAR_TYPE_NAMES[2].
		GearPiece piece = GearChooserDialog.open(GEAR_TYPE_NAMES[gearType]);
		
		if(piece == null)
		{
			// A null result keeps whatever piece was shown before.
			return;
		}
		
		setGearPiece(piece);
	}
}

/*
 * A single shared dialog edits one gear piece. create builds the instance once; open loads a piece
 * into the manual input panel, sizes and centers the dialog over the main frame, and shows it. The
 * input panel and the Cancel and Save buttons sit in a scrolled panel. Save writes the edit back
 * through pieceToChange, while Cancel, Escape and the close button only hide the dialog, so the
 * same instance is reused.
 */
package optimizer.dialogs.gearChange;

import elements.container.MyPanel;
import elements.container.MyScrollPane;
import elements.windows.MyDialog;

import inputHandling.DefaultAction;
import inputHandling.Keys;
import inputHandling.MainActionMap;
import inputHandling.MainInputMap;

import interfaces.Borders;
import interfaces.Spaces;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;

import javax.swing.WindowConstants;

import optimizer.application.gear.input.manual.ManualInputPanel;
import optimizer.data.Data;
import optimizer.data.IconConstants;
import optimizer.data.Icons;
import optimizer.data.ingame.GearPiece;

import utility.LayoutUtils;

public final class GearDialog extends MyDialog implements Borders, IconConstants, Keys, Spaces {
	/**
	 * Static maps exist from class initialization, before the instance field initializers create
	 * the buttons whose ButtonAbstract constructor registers them.
	 */
	static final MainInputMap input = new MainInputMap();
	static final MainActionMap action = new MainActionMap();

	MyPanel mainPanel = new MyPanel();
	MyScrollPane mainScroll;
	
	ManualInputPanel inputPanel = new ManualInputPanel();
	
	ButtonCancel cancelButton = new ButtonCancel();
	ButtonSave saveButton = new ButtonSave();

	/**
	 * Set by open and read by ButtonSave to find the file slot and list entry to replace.
	 */
	GearPiece pieceToChange;
	
	private static GearDialog instance;

	private GearDialog() {
		// Escape triggers ActionClose, which hides the dialog just like Cancel.
		Keys.addAction(input, action, NONE_ESCAPE_STROKE, "esc", new ActionClose());
		
		createComponents();
		createGUI();
		setupThis();
	}
	
	private final void createComponents() {
		mainScroll = new MyScrollPane(mainPanel);
		mainScroll.setBorder(B_EMPTY);
	}
	
	private final void createGUI() {
		final LayoutUtils l = new LayoutUtils(mainPanel);

		// The input panel spans both columns of row 0; the two buttons share row 1, and the Cancel
		// column's horizontal weight pushes both to the right.
		l.GBBoth(		inputPanel,			0,	0,		GridBagConstraints.CENTER,		1,	0,						2,	1,		S_0_0_0_0);
		
		l.GBNone(		cancelButton,		0,	1,		GridBagConstraints.EAST,		1,	1,						1,	1,		S_5_5_5_2);
		l.GBNone(		saveButton,			1,	1,		GridBagConstraints.EAST,		0,	1,						1,	1,		S_5_2_5_5);
		
		add(mainScroll);
	}
	
	private final void setupThis() {
		setTitle("WOR - Edit Gear Piece");
		setIconImage(Icons.programIcons[ICON_PROGRAM_OPTIMIZER].getImage());
		setDominant(true);
		setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
	}
	
	/**
	 * create must have run first, otherwise instance is still null.
	 */
	public static final void open(final GearPiece piece) {
		instance.pieceToChange = piece;
		instance.inputPanel.setGearPiece(piece);
		
		// Packing after setGearPiece sizes the dialog to the loaded content.
		instance.pack();
		instance.setLocationRelativeTo(Data.mainframe);
		
		instance.setVisible(true);
	}
	
	public static final void create() {
		instance = new GearDialog();
	}

	private final class ActionClose extends DefaultAction {
		@Override
		public final void actionPerformed(final ActionEvent event) {
			GearDialog.this.setVisible(false);
		}
	}
}

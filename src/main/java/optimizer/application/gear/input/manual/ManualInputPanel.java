/*
 * Manual gear entry form: type buttons, a set list, value fields and attribute boxes for the
 * mainstat and four substats, and ancient, variant and exclusive controls, stacked under the
 * inherited header. setGearPiece copies a GearPiece into the controls, and getGearPiece builds a
 * new one from them. Both use -1 for empty values and offset the variant and exclusive box indices
 * by two. Child controls find this panel by walking up their parents and read its package-private
 * fields directly. Edits to stat fields and attribute boxes call the optional UpdateListener.
 */
package optimizer.application.gear.input.manual;

import elements.comboBox.MyLabelBox;
import elements.container.MyPanel;
import elements.container.MyScrollPane;

import inputHandling.ButtonGroup;

import interfaces.Borders;
import interfaces.Colors;
import interfaces.Dimensions;
import interfaces.Fonts;
import interfaces.Spaces;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;

import optimizer.application.gear.input.InputPanel;
import optimizer.data.Data;
import optimizer.data.ingame.GearPiece;

import shared.interfaces.Factions;
import shared.interfaces.GearAttributes;
import shared.interfaces.GearExclusive;
import shared.interfaces.GearSets;
import shared.interfaces.GearTypes;
import shared.interfaces.GearVariants;
import shared.interfaces.HeroAttributes;

import utility.LayoutUtils;

public final class ManualInputPanel
												extends
													InputPanel
												implements
													Borders,
													Colors,
													Factions,
													GearAttributes,
													GearExclusive,
													GearVariants,
													Dimensions,
													Fonts,
													GearTypes,
													GearSets,
													Spaces,
													HeroAttributes
{

	MyPanel												typePanel			= new MyPanel();
	/**
	 * A button's index in this array is the gear type written to and read from GearPiece.type.
	 */
	TypeButton[]										typeButtons			= new TypeButton[GEAR_TYPE_AMOUNT];
	ButtonGroup											typeButtonsGroup;

	MyScrollPane										setScroll;
	SetList												setList				= new SetList();

	MyPanel												statPanel			= new MyPanel();
	FieldMainstat										mainstatField		= new FieldMainstat();
	/**
	 * Assigned in createComponents, unlike the substat boxes below, which field initializers
	 * create; both run before the constructor body sets listener.
	 */
	MyLabelBox											mainstatType;

	FieldSubstat1										substat1Field		= new FieldSubstat1();
	/**
	 * The box is built before listener is assigned. This still works because the lambda reads
	 * listener when an event fires, not when the box is created.
	 */
	MyLabelBox											substat1Type		= createLabelBox();
	FieldSubstat2										substat2Field		= new FieldSubstat2();
	MyLabelBox											substat2Type		= createLabelBox();
	FieldSubstat3										substat3Field		= new FieldSubstat3();
	MyLabelBox											substat3Type		= createLabelBox();
	FieldSubstat4										substat4Field		= new FieldSubstat4();
	MyLabelBox											substat4Type		= createLabelBox();

	MyPanel												specialPanel		= new MyPanel();
	AncientCheck										ancientCheck		= new AncientCheck();
	VariantCheck										variantCheck		= new VariantCheck();
	VariantBox											variantBox			= new VariantBox();
	ExclusiveCheck										exclusiveCheck		= new ExclusiveCheck();
	ExclusiveTypeBox									exclusiveTypeBox	= new ExclusiveTypeBox();
	/**
	 * The hero and faction boxes occupy the same grid cell; only one is meant to be visible at a
	 * time.
	 */
	ExclusiveDataHeroBox								exclusiveDataHeroBox
																				= new ExclusiveDataHeroBox();
	ExclusiveDataFactionBox								exclusiveDataFactionBox
																				= new ExclusiveDataFactionBox();

	/**
	 * Null means no one is notified of edits.
	 */
	UpdateListener										listener			= null;

	public ManualInputPanel() {
		this(null);
	}

	/**
	 * @param listener
	 *            may be <code>null</code>.
	 */
	public ManualInputPanel(UpdateListener listener) {

		super("Manual Input");
		// Assigned before the components are built, so no stored listener is needed at
		// construction.
		this.listener = listener;

		createComponents();
		createGUI();
	}

	private final void createComponents() {

		// The array order fixes the type index used by setGearPiece and getGearPiece.
		typeButtons[0] = new TypeButtonWeapon();
		typeButtons[1] = new TypeButtonBreast();
		typeButtons[2] = new TypeButtonBangle();
		typeButtons[3] = new TypeButtonAmulet();
		typeButtons[4] = new TypeButtonRing();
		typeButtonsGroup = new ButtonGroup(
											typeButtons[0],
											typeButtons[1],
											typeButtons[2],
											typeButtons[3],
											typeButtons[4]);
		// The first button (type 0) is the group's default.
		typeButtonsGroup.setDefaultButton(typeButtons[0]);

		setScroll = new MyScrollPane(setList);
		{
			setScroll.setBorder(B_EMPTY);
			setScroll.setViewportBorder(B_LINE_BLACK_1);
		}

		mainstatType = createLabelBox();
	}

	private final MyLabelBox createLabelBox() {

		MyLabelBox box = new MyLabelBox(GEAR_ATTRIBUTE_NAMES);
		box.setPreferredSize(D_150_25);
		box.addActionListener((ActionEvent event) -> {
			if (listener != null) {
				listener.pieceUpdated();
			}
		});
		return box;
	}

	private final void createGUI() {

		LayoutUtils l = new LayoutUtils(mainPanel);

		// Rows from top to bottom: header, type buttons, set list, stats, special controls. Only
		// the set list is placed with GBBoth; the rest use GBHor.
		l.GBHor(header, 0, 0, GridBagConstraints.NORTH, 1, 0, 1, 1, S_0_0_0_0);
		l.GBHor(typePanel, 0, 1, GridBagConstraints.NORTH, 1, 0, 1, 1, S_5_5_5_2);
		l.GBBoth(setScroll, 0, 2, GridBagConstraints.NORTH, 1, 1, 1, 1, S_2_5_5_5);
		l.GBHor(statPanel, 0, 3, GridBagConstraints.NORTH, 1, 0, 1, 1, S_5_5_5_5);
		l.GBHor(specialPanel, 0, 4, GridBagConstraints.NORTH, 1, 0, 1, 1, S_5_5_5_5);

		l.setNewContainer(typePanel);
		{
			l.GBHor(typeButtons[0], 0, 0, GridBagConstraints.CENTER, 1, 1, 1, 1, S_0_0_0_2);
			l.GBHor(typeButtons[1], 1, 0, GridBagConstraints.CENTER, 1, 1, 1, 1, S_0_2_0_2);
			l.GBHor(typeButtons[2], 2, 0, GridBagConstraints.CENTER, 1, 1, 1, 1, S_0_2_0_2);
			l.GBHor(typeButtons[3], 3, 0, GridBagConstraints.CENTER, 1, 1, 1, 1, S_0_2_0_2);
			l.GBHor(typeButtons[4], 4, 0, GridBagConstraints.CENTER, 1, 1, 1, 1, S_0_2_0_0);
		}

		l.setNewContainer(statPanel);
		{
			// Each stat row pairs a value field in column 0 with its attribute box in column 1.
			l.GBHor(mainstatField, 0, 0, GridBagConstraints.NORTH, 0, 0, 1, 1, S_0_0_5_2);
			l.GBHor(mainstatType, 1, 0, GridBagConstraints.NORTH, 1, 0, 1, 1, S_0_2_5_0);
			l.GBHor(substat1Field, 0, 1, GridBagConstraints.NORTH, 0, 0, 1, 1, S_5_0_2_2);
			l.GBHor(substat1Type, 1, 1, GridBagConstraints.NORTH, 1, 0, 1, 1, S_5_2_2_0);
			l.GBHor(substat2Field, 0, 2, GridBagConstraints.NORTH, 0, 0, 1, 1, S_2_0_2_2);
			l.GBHor(substat2Type, 1, 2, GridBagConstraints.NORTH, 1, 0, 1, 1, S_2_2_2_0);
			l.GBHor(substat3Field, 0, 3, GridBagConstraints.NORTH, 0, 0, 1, 1, S_2_0_2_2);
			l.GBHor(substat3Type, 1, 3, GridBagConstraints.NORTH, 1, 0, 1, 1, S_2_2_2_0);
			l.GBHor(substat4Field, 0, 4, GridBagConstraints.NORTH, 0, 0, 1, 1, S_2_0_0_2);
			l.GBHor(substat4Type, 1, 4, GridBagConstraints.NORTH, 1, 0, 1, 1, S_2_2_0_0);
		}

		l.setNewContainer(specialPanel);
		{
			l.GBHor(ancientCheck, 0, 0, GridBagConstraints.NORTH, 1, 0, 3, 1, S_0_0_2_0);
			l.GBHor(variantCheck, 0, 1, GridBagConstraints.NORTH, 0, 0, 1, 1, S_2_0_2_2);
			l.GBHor(variantBox, 1, 1, GridBagConstraints.NORTH, 1, 0, 2, 1, S_2_2_2_0);
			l.GBHor(exclusiveCheck, 0, 2, GridBagConstraints.NORTH, 0, 0, 1, 1, S_2_0_0_2);
			l.GBHor(exclusiveTypeBox, 1, 2, GridBagConstraints.NORTH, 1, 0, 1, 1, S_2_2_0_0);
			// The hero and faction boxes share this cell, so their visibility decides which one
			// shows.
			l.GBHor(exclusiveDataHeroBox, 2, 2, GridBagConstraints.NORTH, 1, 0, 1, 1, S_2_4_0_0);
			l.GBHor(exclusiveDataFactionBox, 2, 2, GridBagConstraints.NORTH, 1, 0, 1, 1, S_2_4_0_0);
		}
	}

	/**
	 * A type or set of -1 is skipped, so the previous selection stays. Every setText below fires
	 * the fields' document listeners, so the UpdateListener may be called several times.
	 */
	public final void setGearPiece(GearPiece piece) {

		if (piece.type != -1) {
			// Firing the button's action selects it the same way a click would, rather than only
			// setting a flag.
			typeButtons[piece.type].fireAction(typeButtons[piece.type]);
		}

		if (piece.set != -1) {
			setList.setSelectedIndex(piece.set);
			setList.ensureIndexIsVisible(piece.set);
		}

		// String.valueOf prints whole values with a trailing ".0", which the regex strips; 12.0
		// shows as "12", while 12.5 stays "12.5".
		mainstatField.setText(String.valueOf(piece.statValue[0]).replaceAll("\\.0$", ""));
		mainstatType.setSelectedIndex(piece.statType[0]);
		substat1Field.setText(String.valueOf(piece.statValue[1]).replaceAll("\\.0$", ""));
		substat1Type.setSelectedIndex(piece.statType[1]);
		substat2Field.setText(String.valueOf(piece.statValue[2]).replaceAll("\\.0$", ""));
		substat2Type.setSelectedIndex(piece.statType[2]);
		substat3Field.setText(String.valueOf(piece.statValue[3]).replaceAll("\\.0$", ""));
		substat3Type.setSelectedIndex(piece.statType[3]);
		substat4Field.setText(String.valueOf(piece.statValue[4]).replaceAll("\\.0$", ""));
		substat4Type.setSelectedIndex(piece.statType[4]);

		ancientCheck.setSelected(piece.isAncient);

		// Variant box indices sit two above variant type values; getGearPiece reverses this
		// offset.
		variantCheck.setSelected(piece.variantType != VARIANT_NONE);
		variantBox.setVisible(variantCheck.isSelected());
		variantBox.setSelectedIndex(piece.variantType + 2);

		exclusiveCheck.setSelected(piece.exclusiveType != GEAR_EXCLUSIVE_NONE);
		exclusiveTypeBox.setVisible(exclusiveCheck.isSelected());
		exclusiveTypeBox.setSelectedIndex(piece.exclusiveType + 2);

		// exclusiveValue indexes FACTION_NAMES here. For a hero it indexes Data.heroes, in the
		// same order the hero box lists them.
		exclusiveDataFactionBox.setVisible(exclusiveTypeBox.getSelectedIndex() - 2 == GEAR_EXCLUSIVE_FACTION);

		if (exclusiveDataFactionBox.isVisible()) {
			exclusiveDataFactionBox.setTextWithoutListener(FACTION_NAMES[piece.exclusiveValue]);
		}

		exclusiveDataHeroBox.setVisible(exclusiveTypeBox.getSelectedIndex() - 2 == GEAR_EXCLUSIVE_HERO);

		if (exclusiveDataHeroBox.isVisible()) {
			exclusiveDataHeroBox.setTextWithoutListener(Data.heroes.get(piece.exclusiveValue).name);
		}
	}

	public final GearPiece getGearPiece() {

		GearPiece gear = new GearPiece();

		// The first selected button gives the type; if none is selected, gear.type keeps whatever
		// GearPiece starts with.
		for (int i = 0; i < GEAR_TYPE_AMOUNT; i++) {
			if (typeButtons[i].isSelected()) {
				gear.type = i;
				break;
			}
		}

		gear.set = setList.getSelectedIndex();

		// An empty field is parsed as "-1", so "" becomes -1 and "7.5" becomes 7.5.
		gear.statValue[0]
				= Float.parseFloat("".equals(mainstatField.getText()) ? "-1" : mainstatField.getText());
		gear.statType[0] = mainstatType.getSelectedIndex();
		gear.statValue[1]
				= Float.parseFloat("".equals(substat1Field.getText()) ? "-1" : substat1Field.getText());
		gear.statType[1] = substat1Type.getSelectedIndex();
		gear.statValue[2]
				= Float.parseFloat("".equals(substat2Field.getText()) ? "-1" : substat2Field.getText());
		gear.statType[2] = substat2Type.getSelectedIndex();
		gear.statValue[3]
				= Float.parseFloat("".equals(substat3Field.getText()) ? "-1" : substat3Field.getText());
		gear.statType[3] = substat3Type.getSelectedIndex();
		gear.statValue[4]
				= Float.parseFloat("".equals(substat4Field.getText()) ? "-1" : substat4Field.getText());
		gear.statType[4] = substat4Type.getSelectedIndex();

		gear.isAncient = ancientCheck.isSelected();
		// Unticked gives VARIANT_NONE, as does a ticked box on an index below 2; for example,
		// index 3 gives variant 1.
		gear.variantType
				= variantCheck.isSelected()
						? ((variantBox.getSelectedIndex() - 2 < 0) ? VARIANT_NONE : variantBox.getSelectedIndex() - 2)
						: VARIANT_NONE;

		if (!exclusiveCheck.isSelected()) {
			gear.exclusiveType = GEAR_EXCLUSIVE_NONE;
			gear.exclusiveValue = -1;
		} else {
			// The value is read from the faction box when it is visible, otherwise from the hero
			// box. Either way it is a list index, or -1 when the text matches nothing.
			gear.exclusiveType = exclusiveTypeBox.getSelectedIndex() - 2;
			gear.exclusiveValue
					= exclusiveDataFactionBox.isVisible()
							? exclusiveDataFactionBox.getSelectedFaction()
							: exclusiveDataHeroBox.getSelectedHero();
		}

		return gear;
	}

	/**
	 * Stat fields are emptied and attribute boxes set to no selection; the type buttons and set
	 * list are left unchanged.
	 */
	final void clearGearPiece() {

		mainstatField.setText("");
		substat1Field.setText("");
		substat2Field.setText("");
		substat3Field.setText("");
		substat4Field.setText("");

		mainstatType.setSelectedIndex(-1);
		substat1Type.setSelectedIndex(-1);
		substat2Type.setSelectedIndex(-1);
		substat3Type.setSelectedIndex(-1);
		substat4Type.setSelectedIndex(-1);
		ancientCheck.setSelected(false);

		// Firing goes through each check's action handling, which, as
		// ExclusiveCheck.actionPerformed shows, brings the dependent boxes in line with the tick
		// state. Checks that are not ticked are skipped.
		if (variantCheck.isSelected()) variantCheck.fireAction(variantCheck);
		if (exclusiveCheck.isSelected()) exclusiveCheck.fireAction(exclusiveCheck);
	}
}

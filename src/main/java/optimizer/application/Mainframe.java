/*
 * Builds the main window: one MainframeTab holding the optimizer, gear and hero panels fills the
 * inherited main panel, and ending the program is handed to Optimizer_Main.endProgram. The static
 * createHeader helpers make centred, bold, dark-backed heading labels.
 */
package optimizer.application;

import elements.other.MyLabel;

import inputHandling.MainActionMap;
import inputHandling.MainInputMap;

import interfaces.Borders;
import interfaces.Colors;
import interfaces.Dimensions;
import interfaces.Fonts;
import interfaces.Spaces;

import java.awt.GridBagConstraints;

import javax.swing.SwingConstants;
import javax.swing.border.Border;

import optimizer.data.IconConstants;
import optimizer.data.Icons;
import optimizer.support.Optimizer_Main;

import other.defaults.mainframe.DefaultMainframe;

import utility.LayoutUtils;

public class Mainframe extends DefaultMainframe implements Borders, Colors,
 ComponentSearch, Dimensions, Fonts, IconConstants, Spaces{
	
	/**
	 * Single input and action maps shared by the class, created when Mainframe is first loaded
	 * rather than once per window.
	 */
	public static final MainInputMap input = new MainInputMap();
	public static final MainActionMap action = new MainActionMap();
	
	MainframeTab tab;
	
	public Mainframe(){
		super(30, 30);
		// The tab must exist before createGUI adds it to the layout and before it is passed to
		// setupThis, so it is built first.
		tab = new MainframeTab();
		
		createComponents();
		createGUI();
		setupThis(tab, false, Icons.programIcons[ICON_PROGRAM_OPTIMIZER], "WOR - Gear Optimizer");
	}
	private final void createComponents(){
		
	}
	private final void createGUI(){
		LayoutUtils l = new LayoutUtils(mainPanel);
		l.GBBoth(tab, 0, 0, GridBagConstraints.CENTER, 1.0, 1.0, 3, 1, S_0_0_0_0);
	}
	@Override
	protected final void endProgram(){
		Optimizer_Main.endProgram();
	}
	/**
	 * tabIndex is one of MainframeTab's TAB_ constants: 0 optimizer, 1 gear, 2 heroes.
	 */
	public final void showTab(int tabIndex){
		tab.setSelectedIndex(tabIndex);
	}
	public final static MyLabel createHeader(String text){
		return createHeader(text, B_BOTTOM_LAYOUT_1);
	}
	public final static MyLabel createHeader(String text, Border border){
		MyLabel label = new MyLabel(text, SwingConstants.CENTER);
		label.setBackground(C_UI_BACKGROUND_DARKER);
		label.setBorder(border);
		label.setFont(SS_B_14);
		// Opaque so the C_UI_BACKGROUND_DARKER background set above is actually painted.
		label.setOpaque(true);
		label.setPreferredSize(D_0_30);
		
		return label;
	}
	
}

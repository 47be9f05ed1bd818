/*
 * Left-side tabbed pane that holds the three input tabs: attributes, sets and preset gear pieces.
 * The constructor allocates parallel content and label arrays indexed by the TAB_ constants, fills
 * them, and registers each content and label pair as focusable tab content with a tooltip. It then
 * sets a preferred size. getTabContent gives callers the panel for an index, for example to call
 * setData on it.
 */
package optimizer.application.optimizer.input.tab;

import elements.container.MyTabbedPane;
import elements.other.MyLabel;

import interfaces.Dimensions;
import interfaces.Fonts;

import java.awt.Dimension;

import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

import optimizer.application.optimizer.input.tab.attributes.AttributesPanel;
import optimizer.application.optimizer.input.tab.presets.PresetsPanel;
import optimizer.application.optimizer.input.tab.sets.SetsPanel;

public final class Tab extends MyTabbedPane implements Dimensions, Fonts
{
	private static final long serialVersionUID = -8232198574547297128L;
	
	/**
	 * TAB_AMOUNT sizes both arrays and covers the indices 0 to 2. Adding a tab needs a new index
	 * constant and entries in both createComponents and createGUI.
	 */
	public static final int TAB_AMOUNT = 3;
	public static final int TAB_ATTRIBUTES = 0;
	public static final int TAB_SETS = 1;
	public static final int TAB_PRESETS = 2;
	
	AbstractTabContent[] content;
	MyLabel[] tabLabels;
	
	public Tab()
	{
		super(JTabbedPane.LEFT, JTabbedPane.WRAP_TAB_LAYOUT);
		
		content = new AbstractTabContent[TAB_AMOUNT];
		tabLabels = new MyLabel[TAB_AMOUNT];
		
		createComponents();
		
		createGUI();
		
		setupThis();
	}
	
	private final void createComponents()
	{
		content[TAB_ATTRIBUTES] = new AttributesPanel();
		tabLabels[TAB_ATTRIBUTES] = createTabLabel("Attributes");
		
		content[TAB_SETS] = new SetsPanel();
		tabLabels[TAB_SETS] = createTabLabel("Sets");
		
		content[TAB_PRESETS] = new PresetsPanel();
		// The HTML break splits this label across two lines.
		tabLabels[TAB_PRESETS] = createTabLabel("<html>Gear<br>Pieces</html>");
	}
	
	private final void createGUI()
	{
		addFocusableTabContent(content[TAB_ATTRIBUTES], tabLabels[TAB_ATTRIBUTES],
								TAB_ATTRIBUTES, "Attributes and weights for optimization");
		addFocusableTabContent(content[TAB_SETS], tabLabels[TAB_SETS],
								TAB_SETS, "Sets to be used for optimization");
		addFocusableTabContent(content[TAB_PRESETS], tabLabels[TAB_PRESETS],
								TAB_PRESETS, "Preset gear pieces for optimization");
	}
	
	private final MyLabel createTabLabel(String text)
	{
		MyLabel label = new MyLabel(text, SwingConstants.CENTER);
		label.setFont(SS_B_14);
		label.setPreferredSize(D_100_100);
		
		return label;
	}
	
	private final void setupThis()
	{
		setPreferredSize(new Dimension(200, 350));
	}
	
	/**
	 * There is no range check, so an index outside 0 to TAB_AMOUNT - 1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final AbstractTabContent getTabContent(int tab)
	{
		return content[tab];
	}
}

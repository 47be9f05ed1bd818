/*
 * Scrollable base for each input tab. The constructor builds a header panel and a main panel,
 * shows the header as the column header and the main panel in the viewport, then sets an empty
 * border. Subclasses fill both panels and implement setData.
 */
package optimizer.application.optimizer.input.tab;

import elements.container.MyPanel;
import elements.container.MyScrollPane;
import elements.container.MyTabbedPane;

import interfaces.Borders;

public abstract class AbstractTabContent extends MyScrollPane implements Borders, MyTabbedPane.FocusableTabContent
{
	private static final long serialVersionUID = 7677587797742009117L;
	
	protected MyPanel headerPanel, mainPanel;
	
	public AbstractTabContent()
	{
		headerPanel = new MyPanel();
		mainPanel = new MyPanel();
		
		// This runs inside super(), so a subclass's panels are already installed but still empty
		// when its own constructor body adds children.
		createGUI();
		
		setupThis();
	}
	
	private final void createGUI()
	{
		setColumnHeaderView(headerPanel);
		setViewportView(mainPanel);
	}
	
	private final void setupThis()
	{
		setBorder(B_EMPTY);
	}
	
	public abstract void setData();
}

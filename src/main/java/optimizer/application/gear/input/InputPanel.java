/*
 * Abstract scroll-pane base for the gear input panels. The constructor first builds a centred,
 * opaque header label from the given text, then sets mainPanel as the viewport. Subclasses lay out
 * the header and their own controls inside mainPanel.
 */
package optimizer.application.gear.input;

import elements.container.MyPanel;
import elements.container.MyScrollPane;
import elements.other.MyLabel;

import interfaces.Borders;
import interfaces.Colors;
import interfaces.Dimensions;
import interfaces.Fonts;

import javax.swing.SwingConstants;

public abstract class InputPanel
											extends
												MyScrollPane
											implements
												Borders,
												Colors,
												Dimensions,
												Fonts
{

	private static final long	serialVersionUID	= -3029108156695760806L;

	/**
	 * Created here but not added to any container; a subclass must place it in mainPanel, as
	 * ManualInputPanel does in its first row.
	 */
	protected MyLabel			header;
	/**
	 * Set by a field initializer, so it already exists when setupThis makes it the viewport.
	 */
	protected MyPanel			mainPanel			= new MyPanel();

	public InputPanel(String headerText) {

		createComponents(headerText);
		setupThis();
	}

	private final void createComponents(String headerText) {

		header = new MyLabel(headerText, SwingConstants.CENTER);
		{
			header.setBackground(C_UI_BACKGROUND_DARKER);
			header.setBorder(B_BOTTOM_LAYOUT_1);
			header.setFont(SS_B_14);
			header.setOpaque(true);
			header.setPreferredSize(D_0_30);
		}
	}

	private final void setupThis() {

		setBorder(B_EMPTY);
		setViewportView(mainPanel);
	}
}

/*
 * A tab header label that listens to its own resize events and shows an icon with text, dropping
 * the text whenever its width becomes too small for both and restoring it once the label is wide
 * enough again.
 */
package optimizer.application;

import elements.other.MyLabel;

import interfaces.Dimensions;
import interfaces.Fonts;

import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

import listener.defaults.DefaultComponentListener;

import utility.TextUtils;

public final class TabLabel extends MyLabel implements DefaultComponentListener, 
	Dimensions, Fonts{
	
	private static final long serialVersionUID = -5228753441532436458L;
	
	private static final int ICON_TEXT_GAP = 10;
	
	/**
	 * Original text kept so it can be put back after componentResized has cleared the label's
	 * text.
	 */
	private String text;
	private int textWidth;
	private int iconWidth;
	
	private TabLabel(){
		super(SwingConstants.CENTER);
		
		setFont(SS_P_16);
		setIconTextGap(ICON_TEXT_GAP);
		setPreferredSize(D_0_40);
		addComponentListener(this);
	}
	@Override
	public final void componentResized(ComponentEvent event){
		int width = getWidth();
		// Example: text 60 wide and a 16-wide icon need 60 + 10 + 16 = 86, so at width 80 the text
		// is hidden; with no icon only the 60 counts.
		int widthNeeded = this.textWidth + ((this.iconWidth != 0) ? (ICON_TEXT_GAP + this.iconWidth) : 0);
		
		// hide the text when the tab is too narrow to show it next to the icon
		if(width >= widthNeeded){
			// Only restores when the text was cleared, so repeated resize events don't reset it
			// each time.
			if(getText() == null){
				setText(this.text);
			}
		}else{
			setText(null);
		}
	}
	public static final TabLabel createTabLabel(String text, ImageIcon icon){
		TabLabel label = new TabLabel();
		
		label.text = text;
		label.setText(text);
		label.setIcon(icon);
		// Measured with the SS_P_16 font the constructor already set, so the width matches what is
		// drawn.
		label.textWidth = TextUtils.stringWidth(text, label.getFont());
		label.iconWidth = (icon != null) ? icon.getIconWidth() : 0;
		
		return label;
	}
}

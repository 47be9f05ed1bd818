package ui;

import com.formdev.flatlaf.ui.FlatButtonUI;

import java.awt.Color;

import javax.swing.JComponent;

/**
 * A button UI whose background stays the same when the button is hovered, pressed or focused.
 * One instance serves all buttons.
 */
public class ButtonConstantBackgroundUI extends FlatButtonUI {

	public static final ButtonConstantBackgroundUI	instance	= new ButtonConstantBackgroundUI();

	private ButtonConstantBackgroundUI() {
		super(true);
	}

	@Override
	protected Color getBackground(final JComponent c) {
		return c.getBackground();
	}
}

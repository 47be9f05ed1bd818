/*
 * Re-captures the window through the panel's ScreenshotButton and shows the new crop as the
 * preview, without running text recognition.
 */
package optimizer.application.gear.input.ocr;

import elements.buttons.MyButton;

import inputHandling.Modifiers;

import interfaces.Dimensions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings("serial")
final class UpdateButton extends MyButton implements ActionListener, ComponentSearch, Dimensions {

	UpdateButton() {
		super("Update preview");

		setPreferredSize(D_BUTTON);
		addActionListener(this);
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		if (!Modifiers.isAltOrMouse(e))
			return;

		OCRInputPanel panel = getOCRPanel(this);
		// A failed capture passes null, after createWORScreenshot has shown its popup.
		panel.setScreenshot(panel.screenshotButton.createWORScreenshot());
	}
}

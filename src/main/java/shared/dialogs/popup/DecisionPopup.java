package shared.dialogs.popup;

import elements.buttons.MyButton;
import elements.container.MyPanel;
import elements.other.MyLabel;

import inputHandling.DefaultAction;
import inputHandling.Keys;

import interfaces.Fonts;
import interfaces.Spaces;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import utility.LayoutUtils;

/**
 * A modal question: a heading, a text and one button per answer. Enter picks the default button;
 * Escape or closing the window picks the cancel button.
 */
public class DecisionPopup extends JDialog implements Fonts, Keys, Spaces {

	private static final long	serialVersionUID	= 1L;

	MyPanel						mainPanel			= new MyPanel();
	MyPanel						buttonPanel			= new MyPanel();
	MyLabel						header;
	MyLabel						text;
	MyButton[]					buttons;

	/**
	 * Index of the chosen button; the cancel button until another is chosen.
	 */
	private int					choice;

	/**
	 * @param owner
	 *            the component the popup is centred on; may be <code>null</code>
	 * @param text1
	 *            the heading
	 * @param text2
	 *            the text below it
	 * @param buttons
	 *            the button texts, left to right
	 * @param tooltips
	 *            one tooltip per button
	 * @param shortcuts
	 *            one key code per button, used with Alt
	 * @param defaultButton
	 *            index of the button Enter picks
	 * @param cancelButton
	 *            index of the button Escape and closing pick
	 */
	public DecisionPopup(final Component owner, final String text1, final String text2, final String[] buttons,
			final String[] tooltips, final int[] shortcuts, final int defaultButton, final int cancelButton) {

		super(windowOf(owner), ModalityType.APPLICATION_MODAL);
		choice = cancelButton;

		createComponents(text1, text2, buttons, tooltips, shortcuts);
		createGUI();
		setupThis(owner, defaultButton);
	}

	private final void createComponents(final String text1, final String text2, final String[] texts,
			final String[] tooltips, final int[] shortcuts) {

		header = new MyLabel(text1);
		header.setFont(SS_B_14);
		text = new MyLabel(text2);

		buttons = new MyButton[texts.length];

		for (int i = 0; i < texts.length; i++) {
			final int index = i;
			buttons[i] = new MyButton(texts[i]);
			buttons[i].setToolTipText(tooltips[i]);
			buttons[i].setMnemonic(shortcuts[i]);
			buttons[i].addActionListener((ActionEvent event) -> {
				choice = index;
				dispose();
			});
		}
	}

	private final void createGUI() {

		final LayoutUtils l = new LayoutUtils(mainPanel);
		l.GBHor(header, 0, 0, 17, 1, 0, 1, 1, S_10_10_0_10);
		l.GBHor(text, 0, 1, 17, 1, 1, 1, 1, S_10_10_0_10);
		l.GBNone(buttonPanel, 0, 2, 13, 1, 0, 1, 1, S_0_5_0_5);

		l.setNewContainer(buttonPanel);

		for (int i = 0; i < buttons.length; i++) {
			l.GBNone(buttons[i], i, 0, 10, 0, 0, 1, 1, S_10_5_10_5);
		}

		add(mainPanel);
	}

	private final void setupThis(final Component owner, final int defaultButton) {

		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setResizable(false);
		getRootPane().setDefaultButton(buttons[defaultButton]);
		Keys.addAction(getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW), getRootPane().getActionMap(),
				NONE_ESCAPE_STROKE, "cancel", new ActionCancel());

		addWindowListener(new WindowAdapter() {

			@Override
			public final void windowOpened(final WindowEvent event) {
				// Enter presses the focused button, so the default button starts focused.
				buttons[defaultButton].requestFocusInWindow();
			}
		});

		pack();
		setLocationRelativeTo(owner);
	}

	/**
	 * Shows the popup and waits until it is closed.
	 *
	 * @return the index of the chosen button
	 */
	public final int open() {

		setVisible(true);
		return choice;
	}

	/**
	 * @return the window of <code>owner</code>, or <code>owner</code> itself if it is a window
	 */
	private static final Window windowOf(final Component owner) {
		return (owner == null || owner instanceof Window) ? (Window) owner : SwingUtilities.getWindowAncestor(owner);
	}

	/**
	 * Closes the popup with the cancel button as the choice.
	 */
	private final class ActionCancel extends DefaultAction {

		private static final long	serialVersionUID	= 1L;

		@Override
		public final void actionPerformed(final ActionEvent event) {
			dispose();
		}
	}
}

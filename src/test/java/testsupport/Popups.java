package testsupport;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import shared.dialogs.popup.DecisionPopup;

/**
 * Answers the modal popups that the programs open during a test and keeps their texts.
 */
public final class Popups {

	/**
	 * Heading and text of every popup answered, in order, joined by " | ".
	 */
	public static final List<String> seen = new CopyOnWriteArrayList<>();

	/**
	 * Index of the button to press; -1 closes the popup as its close box would.
	 */
	public static volatile int answer = -1;

	private static Thread watcher;

	/**
	 * Popups seen showing once; each is answered at the next look, when its opener waits for it.
	 */
	private static final Set<Window> showing = new HashSet<>();

	/**
	 * Starts answering popups, once per test JVM.
	 */
	public static synchronized void start() {
		if (watcher != null) {
			return;
		}
		watcher = new Thread(() -> {
			while (true) {
				try {
					Thread.sleep(50);
					SwingUtilities.invokeAndWait(Popups::answerVisible);
				} catch (final Exception e) {
					return;
				}
			}
		});
		watcher.setDaemon(true);
		watcher.start();
	}

	private static void answerVisible() {
		for (final Window w : Window.getWindows()) {
			if (w instanceof DecisionPopup && w.isShowing() && !showing.add(w)) {
				final List<String> texts = new ArrayList<>();
				final List<AbstractButton> buttons = new ArrayList<>();
				collect(w, texts, buttons);
				seen.add(String.join(" | ", texts));
				if (answer >= 0) {
					buttons.get(answer).doClick();
				} else {
					w.dispose();
				}
			}
		}
	}

	private static void collect(final Container c, final List<String> texts, final List<AbstractButton> buttons) {
		for (final Component child : c.getComponents()) {
			if (child instanceof JLabel) {
				texts.add(((JLabel) child).getText());
			} else if (child instanceof AbstractButton) {
				buttons.add((AbstractButton) child);
			}
			if (child instanceof Container) {
				collect((Container) child, texts, buttons);
			}
		}
	}
}

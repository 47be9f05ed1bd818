/*
 * Holds one reusable hero picker dialog that wraps the shared hero gallery in a scroll pane.
 * create builds the single instance, and it must run before open. open clears currentHero, resizes
 * the dialog, positions it next to the given component, shows it and returns currentHero. A
 * HeroButton fills currentHero through setHeroAndClose, while escape closes the dialog without
 * choosing.
 */
package optimizer.dialogs.heroChooser;

import elements.container.MyScrollPane;
import elements.windows.MyDialog;

import inputHandling.DefaultAction;
import inputHandling.Keys;
import inputHandling.MainActionMap;
import inputHandling.MainInputMap;

import interfaces.Borders;

import java.awt.Component;
import java.awt.event.ActionEvent;

import optimizer.data.IconConstants;
import optimizer.data.Icons;
import optimizer.data.ingame.Hero;

public final class HeroChooserDialog extends MyDialog implements Borders, IconConstants, Keys {

    private static final long serialVersionUID = 3168338428904614650L;

    /**
     * The maps are static so that every HeroButton can attach them while it is being built.
     */
    static final MainInputMap input = new MainInputMap();
    static final MainActionMap action = new MainActionMap();

    GalleryPanel mainPanel = new GalleryPanel();
    MyScrollPane mainScroll;

    Hero currentHero;

    private static HeroChooserDialog instance;

    private HeroChooserDialog() {

        createComponents();
        createGUI();
        setupThis();

    }

    private final void createComponents() {

        mainScroll = new MyScrollPane(mainPanel);
        mainScroll.setBorder(B_EMPTY);

    }

    private final void createGUI() {
        add(mainScroll);
    }

    private final void setupThis() {

        // Hiding rather than disposing keeps the single instance ready for the next open.
        setDefaultCloseOperation(HIDE_ON_CLOSE);
        setDominant(true);
        setIconImage(Icons.programIcons[ICON_PROGRAM_OPTIMIZER].getImage());
        setTitle("Choose Hero");

        // Escape closes the dialog without setting currentHero, so open then returns null.
        Keys.addAction(input, action, NONE_ESCAPE_STROKE, "esc", new ActionClose());

    }

    final void setHeroAndClose(Hero hero) {
        // The hero is stored before closing so that open can read it after setVisible returns.
        currentHero = hero;
        closeWindow(this);
    }

    public static final Hero open(Component relative) {
        instance.currentHero = null;
        // The size is applied on every open, so any resize by the user does not carry over.
        instance.setSize(900, 700);
        instance.setLocationRelativeTo(relative);
        instance.setVisible(true);
        return instance.currentHero;
    }

    public static final void create() {
        instance = new HeroChooserDialog();
    }

    // ACTIONEVENT

    private final class ActionClose extends DefaultAction {

        @Override
        public final void actionPerformed(ActionEvent event) {
            closeWindow(HeroChooserDialog.this);
        }

    }

}

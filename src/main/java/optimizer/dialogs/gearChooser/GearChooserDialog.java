/*
 * Holds one reusable dialog that shows one gear gallery per gear type as cards and returns the
 * piece the user clicks. create builds the single instance, and it must run before open. open
 * clears selected, switches to the requested card, centres on the main frame, shows the dialog and
 * returns selected. A GearPieceViewer sets selected before it closes the dialog.
 */
package optimizer.dialogs.gearChooser;

import elements.container.MyPanel;
import elements.container.MyScrollPane;
import elements.windows.MyDialog;

import interfaces.Borders;

import layoutmanagers.MyCardLayout;

import optimizer.data.Data;
import optimizer.data.ingame.GearPiece;

import shared.interfaces.GearTypes;

@SuppressWarnings("serial")
public final class GearChooserDialog extends MyDialog implements Borders, GearTypes {

    MyCardLayout layout = new MyCardLayout();
    MyPanel mainPanel = new MyPanel(layout);
    MyScrollPane mainScroll;

    /**
     * Indexed by gear type, and each entry is added to mainPanel under the matching
     * GEAR_TYPE_NAMES entry.
     */
    GalleryPanel[] galleries = new GalleryPanel[GEAR_TYPE_AMOUNT];

    /**
     * Written by GearPieceViewer and read back by open.
     */
    GearPiece selected;

    private static GearChooserDialog instance;

    private GearChooserDialog() {

        createComponents();
        createGUI();
        setupThis();

    }

    private final void createComponents() {

        mainScroll = new MyScrollPane(mainPanel, 30, 30);
        mainScroll.setBorder(B_EMPTY);

        for (int i = 0; i < GEAR_TYPE_AMOUNT; i++)
            galleries[i] = new GalleryPanel(i);
    }

    private final void createGUI() {

        for (int i = 0; i < GEAR_TYPE_AMOUNT; i++)
            mainPanel.add(galleries[i], GEAR_TYPE_NAMES[i]);
        add(mainScroll);

    }

    private final void setupThis() {

        setDominant(true);
        setSize(1000, 800);

    }

    public static final GearPiece open(String gearType) {
        instance.selected = null;
        // gearType must equal one of the GEAR_TYPE_NAMES keys that createGUI used to add the
        // cards.
        instance.layout.show(instance.mainPanel, gearType);
        instance.setLocationRelativeTo(Data.mainframe);
        instance.setVisible(true);
        // Still null when the dialog was closed without a piece being clicked, because it was
        // cleared at the start of open.
        return instance.selected;
    }

    public static final void create() {
        instance = new GearChooserDialog();
    }

}

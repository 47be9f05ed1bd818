package optimizer.application.gear.input.preview;

import interfaces.Borders;
import interfaces.Dimensions;
import interfaces.Fonts;
import interfaces.Spaces;

import java.awt.GridBagConstraints;

import optimizer.application.gear.input.InputPanel;
import optimizer.application.gear.viewer.GearPiecePanel;
import optimizer.data.ingame.GearPiece;

import utility.LayoutUtils;

/** Input panel for the gear preview section.
 *  This panel displays a preview of a gear piece. */
public final class PreviewPanel extends InputPanel implements Borders, Dimensions, Fonts, Spaces {


    /** The preview panel itself.
     *  This is the component for which all this other stuff was created in the first place. */
    GearPiecePanel preview;


    /** Creates a new preview panel. */
    public PreviewPanel() {
        super("Preview");//title of this tab
        //create and setup components and gui
        createComponents();
        // createComponents must run first, because createGUI adds the preview, which would still
        // be null otherwise.
        createGUI();
        setupThis();
    }


    /** Creates all the components displayed in this preview. */
    private final void createComponents() {
        this.preview = new GearPiecePanel();
    }


    /** Creates the gui for the components displayed in this preview. */
    private final void createGUI() {
        //add header and preview to the main panel
        LayoutUtils l = new LayoutUtils(this.mainPanel);
        l.GBHor(this.header,    0, 0, GridBagConstraints.NORTH, 1d, 0d, 1, 1, S_0_0_0_0);
        l.GBHor(this.preview,   0, 1, GridBagConstraints.NORTH, 1d, 0d, 1, 1, S_5_5_5_2);
        // The main panel, now holding header and preview, becomes the content shown in this
        // panel's viewport.
        setViewportView(mainPanel);
    }


    /** Sets up this preview panel itself. */
    private final void setupThis() {
        this.setBorder(B_EMPTY);
    }


    /** Sets the gear piece to display on this preview panel. */
    public final void setPreviewPiece(GearPiece piece) {
        // The piece is passed straight to the preview component; this panel keeps no reference of
        // its own.
        this.preview.setGearPiece(piece);
    }
}

/*
 * Add page split into three sections: manual input, OCR input, and a save column with a preview
 * above the save button. One Listener serves both input panels. An OCR result is copied into the
 * manual panel and the preview, and each manual edit refreshes the preview from the manual panel's
 * current piece, which SaveButton later reads.
 */
package optimizer.application.gear.add;

import elements.container.MultiSplitPane;
import elements.container.MyPanel;
import elements.container.MyTabbedPane;

import interfaces.Colors;
import interfaces.Spaces;

import java.awt.GridBagConstraints;

import javax.swing.JComponent;

import optimizer.application.gear.input.manual.ManualInputPanel;
import optimizer.application.gear.input.manual.UpdateListener;
import optimizer.application.gear.input.ocr.OCRInputPanel;
import optimizer.application.gear.input.ocr.OCRListener;
import optimizer.application.gear.input.preview.PreviewPanel;
import optimizer.data.ingame.GearPiece;

import utility.LayoutUtils;

public final class AddPanel extends MultiSplitPane implements Colors, MyTabbedPane.FocusableTabContent, Spaces {

    /**
     * Declared before the input panels because their initializers receive it, and field
     * initializers run in declaration order.
     */
    Listener listener = new Listener();

    ManualInputPanel manual = new ManualInputPanel(listener);
    OCRInputPanel ocr = new OCRInputPanel(listener);
    MyPanel savePanel = new MyPanel();
    PreviewPanel preview = new PreviewPanel();
    SaveButton saveButton = new SaveButton();


    public AddPanel() {
        super();

        createGUI();
        setupThis();
    }


    private final void createGUI() {

        LayoutUtils l = new LayoutUtils(savePanel);
        l.GBHor(preview,                0,  0,  GridBagConstraints.NORTH,     1,  0,  1,  1,  S_0_0_0_0);
        l.GBHor(saveButton,             0,  1,  GridBagConstraints.NORTH,     1,  1,  1,  1,  S_5_5_5_5);

        // The three fractions add up to 1.
        addSplitComponent(manual,       .3F);
        addSplitComponent(ocr,          .4F);
        addSplitComponent(savePanel,    .3F);
    }

    private final void setupThis() {
        setDividerColor(C_BLACK);
        setDividerSize(4);
    }


    @Override
    public JComponent getDefaultFocusableComponent() {
        return null;
    }

    private final class Listener implements OCRListener, UpdateListener {

        @Override
        public final void pieceIdentified(final GearPiece piece, final int status) {
            manual.setGearPiece(piece);
            preview.setPreviewPiece(piece);
        }

        @Override
        public final void pieceUpdated() {
            preview.setPreviewPiece(manual.getGearPiece());
        }
    }
}

package optimizer.application.gear.input.ocr;

import elements.other.MyLabel;
import elements.other.MyList;

import interfaces.Dimensions;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.AbstractListModel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import shared.interfaces.GearSets;
import shared.interfaces.GearTypes;

/** Visual representation of a list.
 *  This list is intended to display the names of either the weapon gears or the armor gears.
 *  After changing the selection on this list, it generates a new screenshot of the game for further processing. */
final class VisualList extends MyList<String> implements ComponentSearch,
                                                         Dimensions,
                                                         GearSets,
                                                         GearTypes,
                                                         ListSelectionListener {

    /** A custom renderer for strings in this list.
     *  The size of each element is fixed. */
    private final class Renderer extends MyLabel implements Dimensions, ListCellRenderer<String> {


        /** Basic colors for cell backgrounds. Colors set from look-and-feel configuration. */
        private static final Color FOREGROUND = UIManager.getColor("List.foreground");
        /**
         * These static colors are read from the look-and-feel only once, when the class is first
         * used, so a later look-and-feel change does not reach them.
         */
        private static final Color BACKGROUND = UIManager.getColor("List.background");
        private static final Color SELECTION_FOREGROUND = UIManager.getColor("List.selectionForeground");
        private static final Color SELECTION_BACKGROUND = UIManager.getColor("List.selectionBackground");


        /** Creates a new renderer. */
        private Renderer() {
            // A label is not opaque by default. Without this the background colors set below would
            // never be painted.
            this.setOpaque(true);
            // Every cell reports the same preferred size, so all rows get the same height no
            // matter what text they show.
            this.setPreferredSize(D_0_25);
        }


        /** Sets the value in this cell renderer. The renderer is this component itself.
         *  All other labels are the same, so no need to create multiple objects, the renderer is just reused for each cell
         *  in this list. The cell value is just the text that this label displays.
         *  We use lazy assignments for everything, as for most displays the colors are the same. */
        @Override
        public final Component getListCellRendererComponent(JList<? extends String> list, String value, int index, boolean isSelected, boolean cellHasFocus) {
            //set text and appearance
            this.setText(value);
            //choose foreground/background colors based on selection state
            if (!isSelected) {
                setForegroundConditional(this, FOREGROUND);
                setBackgroundConditional(this, BACKGROUND);
            } else {
                setForegroundConditional(this, SELECTION_FOREGROUND);
                setBackgroundConditional(this, SELECTION_BACKGROUND);
            }
            //and done
            return this;
        }

        /**
         * One renderer object stamps every cell, so layout and repaint requests on it would only
         * cost time. Dropping them leaves the list itself in charge of painting.
         */
        @Override
        public final void validate() { }//ignore validation request
        @Override
        public void invalidate() { }//ignore invalidation request
        @Override
        public void repaint() { }//ignore repaint request
        @Override
        public void revalidate() { }//ignore revalidation request
        @Override
        public void repaint(long tm, int x, int y, int width, int height) { }//ignore repaint request
        @Override
        public void repaint(Rectangle r) { }//ignore repaint request
    }


    /** A model of a list of ingame gear categories.
     *  This model actually just retrieves the gear category name based on the given index, which is then printed in this list.
     *  By using a model like this, we actually don't have to create one String object for each element in the list, saving
     *  us precious memory. */
    private final class Model extends AbstractListModel<String> implements GearSets {

        @Override
        public final int getSize() {
            // The list always has exactly two entries. GEAR_VISUAL_NAMES must therefore hold at
            // least two names, or getElementAt fails.
            return ScreenshotButton.GEAR_VISUAL_AMOUNT;
        }

        @Override
        public String getElementAt(int index) {
            return ScreenshotButton.GEAR_VISUAL_NAMES[index];
        }

        @Override
        protected void fireContentsChanged(Object source, int index0, int index1) {
            // The caller's source is replaced by the model, so listeners always see the model as
            // the event source, even when null is passed.
            super.fireContentsChanged(this, index0, index1);
        }
    }


    /** The model of data displayed by this list. */
    Model model;

    /** Creates a new gear selection list. */
    VisualList() {
        super();
        //create model and renderer
        this.model = new Model();
        // The model must be set before selecting index 0. Otherwise the selection would refer to
        // an empty list.
        this.setModel(model);
        this.setCellRenderer(new Renderer());
        //setup this
        this.setPreferredSize(D_150_0);
        this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        this.setSelectedIndex(0);
        // The listener is registered after the initial selection, so building the list does not
        // trigger a screenshot.
        this.addListSelectionListener(this);
    }


    /** Handler for selection events on this list.
     *  Triggered after changing the selected gear on the list, it initiates a new screenshot
     *  and passes it to the containing OCR panel. */
    @Override
    public final void valueChanged(ListSelectionEvent event) {
        //check if triggered too often
        if (event.getValueIsAdjusting()) return;
        //create new screenshot
        OCRInputPanel panel = this.getOCRPanel(this);
        BufferedImage img = panel.screenshotButton.createWORScreenshot();
        // Each settled selection change replaces the OCR panel's screenshot with a freshly taken
        // one.
        panel.setScreenshot(img);
    }


    /** Forces this list to display all its values again. */
    final void fireContentChanged() {
        //notify model
        this.model.fireContentsChanged(null, 0, model.getSize());
    }
}

/*
 * A single-selection list of gear set names that switches between two name tables according to
 * isLeftSet, which TypeButton sets. The inner model reads the flag on every call, so after the
 * flag changes fireContentChanged must run for the view to pick up the other table. Its renderer
 * draws icons only for the left table and uses the look-and-feel list colors. A settled selection
 * change notifies the enclosing ManualInputPanel's listener through pieceUpdated.
 */
package optimizer.application.gear.input.manual;

import elements.other.MyLabel;
import elements.other.MyList;

import interfaces.Dimensions;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.AbstractListModel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import optimizer.data.Icons;

import shared.interfaces.GearSets;
import shared.interfaces.GearTypes;

final class SetList extends MyList<String> implements ComponentSearch, GearSets, GearTypes, ListSelectionListener {
    @SuppressWarnings("serial")
    private final class Model extends AbstractListModel<String> implements GearSets {
        @Override
        public final int getSize() {
            // The size follows the flag at call time, so it changes as soon as isLeftSet is
            // flipped, even before any event is fired.
            return isLeftSet ? GEAR_SET_LEFT_AMOUNT : GEAR_SET_RIGHT_AMOUNT;
        }
    
        @Override
        public String getElementAt(int index) {
            // The index must lie within the size of the same table that getSize currently reports.
            return isLeftSet ? GEAR_SET_LEFT_NAMES[index] : GEAR_SET_RIGHT_NAMES[index];
        }
    
        @Override
        protected void fireContentsChanged(Object source, int index0, int index1) {
            // The model itself is always passed as the event source, so SetList can call this with
            // a null source and still produce a usable event.
            super.fireContentsChanged(this, index0, index1);
        }
    }
    
    @SuppressWarnings("serial")
    private final class Renderer extends MyLabel implements Dimensions, ListCellRenderer<String> {
        private static final Color FOREGROUND = UIManager.getColor("List.foreground");
        private static final Color BACKGROUND = UIManager.getColor("List.background");
        private static final Color SELECTION_FOREGROUND = UIManager.getColor("List.selectionForeground");
        private static final Color SELECTION_BACKGROUND = UIManager.getColor("List.selectionBackground");
        
        private Renderer() {
            setOpaque(true);
            setPreferredSize(D_0_25);
        }

        @Override
        public final Component getListCellRendererComponent(JList<? extends String> list, String value, int index, boolean isSelected, boolean cellHasFocus) {
            
            /* Render graphics */
            setIcon(isLeftSet ? Icons.gearSetLeftIcons[index] : null);
            setText(value);
            
            /* Color values */
            if(!isSelected) {
                setForegroundConditional(this, FOREGROUND);
                setBackgroundConditional(this, BACKGROUND);
            } else {
                setForegroundConditional(this, SELECTION_FOREGROUND);
                setBackgroundConditional(this, SELECTION_BACKGROUND);
            }
            
            return this;
        }
        
        /**
         * These no-op overrides skip layout and repaint requests, because the list only stamps
         * this single label for each cell and never shows it as a live child.
         */
        @Override public final void validate() {}
        @Override public void invalidate() {}
        @Override public void repaint() {}
        @Override public void revalidate() {}
        @Override public void repaint(long tm, int x, int y, int width, int height) {}
        @Override public void repaint(Rectangle r) {}
    }
    
    /************
     * Instance *
     ************/
    
    boolean isLeftSet;
    Model model;
    
    SetList() {
        isLeftSet = true;
        model = new Model();
        
        /* List & self customizations */
        setModel(model);
        setCellRenderer(new Renderer());
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The first entry is selected before the listener is attached, so this initial selection
        // does not trigger pieceUpdated.
        setSelectedIndex(0);
        addListSelectionListener(this);
    }
    
    @Override
    public final void valueChanged(ListSelectionEvent event) {
        // Intermediate events during a drag are ignored, so pieceUpdated fires once for each
        // settled selection.
        if(event.getValueIsAdjusting()) return;
        final ManualInputPanel panel = getManualPanel(this);
        // The listener is optional; when it is null, nothing is notified.
        if(panel.listener != null) panel.listener.pieceUpdated();
    }
    
    final void fireContentChanged() {
        // The range runs from 0 to getSize(), so it spans every entry of the table now active.
        model.fireContentsChanged(null, 0, model.getSize());
    }
}

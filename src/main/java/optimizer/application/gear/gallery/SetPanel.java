/*
 * One collapsible section of a gallery: a header with the set's name and icon, a SetToggle in the
 * same grid cell, and a display panel holding one subclass-built component per piece. Add and
 * remove change the displays list and displayPanel's children together, while change only swaps
 * the piece inside an existing display. The inner Layout flows the displays in rows of near-equal
 * cells.
 */
package optimizer.application.gear.gallery;

import elements.container.MyPanel;
import elements.other.MyLabel;

import interfaces.Borders;
import interfaces.Colors;
import interfaces.Dimensions;
import interfaces.Spaces;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.border.CompoundBorder;

import listener.defaults.DefaultLayoutManager;

import optimizer.data.Icons;
import optimizer.data.ingame.GearPiece;

import shared.interfaces.GearSets;
import shared.interfaces.GearTypes;

import utility.LayoutUtils;

public abstract class SetPanel<T extends JComponent & GearPieceDisplay> extends MyPanel implements Borders, Colors, Dimensions, GearSets, GearTypes, Spaces {

    private static final long serialVersionUID = -5388863846338861377L;

    MyLabel header;
    SetToggle toggle;
    MyPanel displayPanel;

    /**
     * Mirrors displayPanel's children; lookups match pieces by identity, not equals.
     */
    ArrayList<T> displays;


    protected SetPanel(final ArrayList<GearPiece> pieces, final boolean gearSide, final int gearSet) {
        super();

        createComponents(pieces, gearSide, gearSet);
        createGUI();
    }

    private final void createComponents(final ArrayList<GearPiece> pieces, final boolean gearSide, final int gearSet) {
        header = new MyLabel(gearSide ? GEAR_SET_LEFT_NAMES[gearSet] : GEAR_SET_RIGHT_NAMES[gearSet]);
        header.setBackground(C_UI_BACKGROUND_DARKER);
        header.setBorder(new CompoundBorder(B_BOTTOM_LAYOUT_1, B_EMPTY_LEFT_RIGHT_5));
        header.setIcon(gearSide ? Icons.gearSetLeftIcons[gearSet] : Icons.gearSetRightIcons[gearSet]);
        header.setIconTextGap(10);
        header.setOpaque(true);
        header.setPreferredSize(D_0_30);

        // With no pieces the set starts collapsed: the toggle is unselected and the display panel
        // hidden.
        toggle = new SetToggle(pieces.size() > 0);

        displayPanel = new MyPanel(new Layout());
        displayPanel.setVisible(pieces.size() > 0);

        // Every set but the last (16 on the left, 26 on the right, counting from 0) gets a bottom
        // divider.
        if(gearSide && gearSet < GEAR_SET_LEFT_END || !gearSide && gearSet < GEAR_SET_RIGHT_END) displayPanel.setBorder(B_BOTTOM_LAYOUT_1);

        displays = new ArrayList<>(pieces.size());

        // GalleryPanel filled pieces in reverse, so reversing again leaves the displays in Data
        // list order.
        for(int i = pieces.size() - 1; i >= 0; i--) {
            displays.add(createDisplay(pieces.get(i)));
        }
    }

    private final void createGUI() {

        LayoutUtils l = new LayoutUtils(this);
        // Added before the header into the same cell, so it gets the lower child index, which
        // Swing paints on top.
        l.GBNone(toggle,        0,  0,  GridBagConstraints.NORTHEAST,      1,  0,      1,  1,      S_0_0_0_0);
        l.GBHor(header,         0,  0,  GridBagConstraints.NORTH,      1,  0,      1,  1,      S_0_0_0_0);
        l.GBHor(displayPanel,   0,  1,  GridBagConstraints.NORTH,      1,  1,      1,  1,      S_0_0_0_0);


        // Children are added from the end of the list, so displays appear in reverse list order;
        // Layout places children in child order.
        for(int i = displays.size() - 1; i >= 0; i--) {
            displayPanel.add(displays.get(i));
        }
    }


    public final void addGearPiece(final GearPiece piece) {
        T display = createDisplay(piece);

        // A new display goes last in both the list and the panel; revalidate reruns the Layout.
        displays.add(display);
        displayPanel.add(display);

        displayPanel.revalidate();
        displayPanel.repaint();
    }

    public final void changeGearPiece(final GearPiece oldPiece, final GearPiece newPiece) {
        for(int i = displays.size() - 1; i >= 0; i--) {
            T display = displays.get(i);

            // Only the exact instance matches. The search stops at the first match from the end,
            // and an unknown piece changes nothing.
            if(oldPiece == display.getGearPiece()) {
                display.setGearPiece(newPiece);
                return;
            }
        }
    }

    public final void removeGearPiece(final GearPiece piece) {
        for(int i = displays.size() - 1; i >= 0; i--) {
            T display = displays.get(i);

            if(piece == display.getGearPiece()) {
                // List and panel lose the display together so they stay in step; an unknown piece
                // leaves both unchanged.
                displays.remove(i);

                displayPanel.remove(display);

                displayPanel.revalidate();
                displayPanel.repaint();

                return;
            }
        }
    }


    protected abstract T createDisplay(final GearPiece piece);


    private final class Layout implements DefaultLayoutManager, Dimensions {

        /**
         * Pixel gap before every column and row, which also forms the left and top margins.
         */
        private static final int INSETS = 5;

        @Override
        public final void layoutContainer(final Container parent) {
            final Component[] comps = parent.getComponents();

            // An empty panel, or one no wider than INSETS, places nothing.
            if(comps.length == 0) return;

            final int width = parent.getWidth() - INSETS;
            if(width <= 0) return;

            // Every display is sized from the first one's preferred size.
            final Dimension viewerSize = comps[0].getPreferredSize();
            final int viewerWidthIns = viewerSize.width + INSETS;
            final int viewerHeightIns = viewerSize.height + INSETS;
            // At least one per row, even when the panel is narrower than one display.
            final int viewersPerRow = Math.max(1, width / viewerWidthIns);

            // Example: width 995 and displays 150 wide give 995 / 155 = 6 per row, viewerWidth 165
            // and remainder 5. The first five cells are 166 wide and the sixth 165, filling 995
            // exactly.
            final int viewerWidth = width / viewersPerRow;
            final int largeViewerWidth = viewerWidth + 1;
            final int widthRemainder = width - viewerWidth * viewersPerRow;

            int yPos = INSETS;

            for(int viewerIndex = 0; viewerIndex < comps.length;) {
                int xPos = INSETS;

                for(int column = 0; column < viewersPerRow && viewerIndex < comps.length; column++, viewerIndex++) {
                    //viewer width is increased if total width is not fully taken
                    if(column < widthRemainder) {
                        comps[viewerIndex].setBounds(xPos, yPos, largeViewerWidth - INSETS, viewerSize.height);
                        //offset by viewerWidth, but include regular insets
                        xPos += largeViewerWidth;
                    }
                    else {
                        comps[viewerIndex].setBounds(xPos, yPos, viewerWidth - INSETS, viewerSize.height);
                        xPos += viewerWidth;
                    }
                }
                //offset by viewer height plus insets
                yPos += viewerHeightIns;
            }
        }

        @Override
        public final Dimension preferredLayoutSize(final Container parent) {
            final Component[] comps = parent.getComponents();

            //return zero dimension when there are no viewers
            if(comps.length == 0) return D_0_0;

            final Insets insets = parent.getInsets();

            final Dimension viewerSize = comps[0].getPreferredSize();

            //minimum width fits four viewers with their insets
            final int minWidth = 25 + 4 * viewerSize.width;
            // Because width is at least minWidth, viewersPerRow is at least 4 and the division
            // below cannot divide by zero.
            final int width = Math.max(parent.getWidth(), minWidth);
            // Example: displays of 150 by 200 and width 640 give 635 / 155 = 4 per row. Ten
            // displays make 2 full rows plus 1, so height is 3 * 200 + 4 * 5 = 620 plus insets.
            final int viewersPerRow = (width - INSETS) / (viewerSize.width + INSETS);
            //(x / y) tells how many full rows will be displayed, but if one is interrupted, an additional row needs to be added
            final int rows = (comps.length / viewersPerRow) + (comps.length % viewersPerRow != 0 ? 1 : 0);

            // The preferred width is always minWidth plus insets, whatever the current width; only
            // the height depends on the row count.
            return new Dimension(minWidth + insets.left + insets.right, rows * viewerSize.height + (rows + 1) * INSETS + insets.top + insets.bottom);
        }
    }
}

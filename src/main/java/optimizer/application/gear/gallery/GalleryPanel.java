/*
 * Shows one gear type's stored pieces, grouped into one SetPanel per gear set. Construction picks
 * the Data list for the type, sorts its pieces into buckets by set number and asks the subclass
 * for a SetPanel per bucket. The SetPanels go into mainPanel inside a scroll pane, under a bar
 * holding the expand and collapse buttons. Afterwards, add, change and remove calls go to the
 * SetPanel of the piece's set, and those buttons reach the sets through setPanels.
 */
package optimizer.application.gear.gallery;

import elements.container.MyPanel;
import elements.container.MyScrollPane;

import exceptions.UncheckedException;

import interfaces.Borders;
import interfaces.Dimensions;
import interfaces.Spaces;

import java.awt.GridBagConstraints;
import java.util.ArrayList;

import javax.swing.JComponent;

import optimizer.data.Data;
import optimizer.data.ingame.GearPiece;

import shared.interfaces.GearSets;
import shared.interfaces.GearTypes;

import utility.LayoutUtils;

public abstract class GalleryPanel<T extends JComponent & GearPieceDisplay> extends MyPanel implements Borders, Dimensions, GearSets, GearTypes, Spaces {

    private static final long serialVersionUID = 7846292436604177820L;

    MyPanel utilityPanel = new MyPanel();
    CollapseAll collapseAll = new CollapseAll();
    ExpandAll expandAll = new ExpandAll();
    MyScrollPane scroll;
    MyPanel mainPanel = new MyPanel();

    /**
     * Indexed by set number; a piece's set field selects its panel.
     */
    SetPanel<?>[] setPanels;


    public GalleryPanel(final int gearType) {
        super();

        createComponents(gearType);
        createGUI();
    }

    private final void createComponents(final int gearType) {
        scroll = new MyScrollPane(mainPanel);
        scroll.setBorder(B_EMPTY);
        scroll.setPreferredSize(D_0_0);
        scroll.setViewportBorder(B_TOP_LAYOUT_1);

        // gearType values up to 1 use the left-set count and the rest use the right-set count; the
        // same test gives gearSide for each SetPanel.
        int setAmount = (gearType <= 1 ? GEAR_SET_LEFT_AMOUNT : GEAR_SET_RIGHT_AMOUNT);
        setPanels = new SetPanel<?>[setAmount];


        ArrayList<GearPiece> pieces;
        switch(gearType) {
            case GEAR_TYPE_WEAPON:
                pieces = Data.weapons; break;
            case GEAR_TYPE_BREAST:
                pieces = Data.breasts; break;
            case GEAR_TYPE_BANGLE:
                pieces = Data.bangles; break;
            case GEAR_TYPE_AMULET:
                pieces = Data.amulets; break;
            case GEAR_TYPE_RING:
                pieces = Data.rings; break;
            default:
                // Any other gear type fails here, before any SetPanel is built.
                throw new UncheckedException();
        }

        //sort by set
        ArrayList<ArrayList<GearPiece>> setSort = new ArrayList<>(setAmount);
        for(int i = 0; i < setAmount; i++) setSort.add(new ArrayList<>(1400));

        // Walks backwards, so each bucket holds its pieces in reverse Data order; SetPanel
        // reverses them again.
        for(int i = pieces.size() - 1; i >= 0; i--) {
            GearPiece piece = pieces.get(i);

            // piece.set must lie in 0 to setAmount - 1, or get throws IndexOutOfBoundsException.
            setSort.get(piece.set).add(piece);
        }

        for(int i = 0; i < setAmount; i++) setPanels[i] = createSetPanel(setSort.get(i), gearType <= 1, i);
    }

    private final void createGUI() {
        LayoutUtils l = new LayoutUtils(this);
        l.GBHor(utilityPanel,       0,  0,  GridBagConstraints.NORTH,      1,  0,      1,  1,  S_5_5_5_5);
        l.GBBoth(scroll,            0,  2,  GridBagConstraints.NORTH,      1,  1,      1,  1,  S_0_0_0_0);


        l.setNewContainer(utilityPanel);
        l.GBNone(expandAll,         0,  0,  GridBagConstraints.EAST,      1,  0,      1,  1,  S_0_0_0_0);
        l.GBNone(collapseAll,       1,  0,  GridBagConstraints.EAST,      0,  0,      1,  1,  S_0_0_0_0);


        l.setNewContainer(mainPanel);
        // setPanels must not be empty. The last panel is placed after the loop with its own weight
        // argument.
        final int last = setPanels.length - 1;

        for(int i = 0; i < last; i++) {
            l.GBHor(setPanels[i],   0,  i,  GridBagConstraints.NORTH,     1,  0,      1,  1,  S_0_0_0_0);
        }
        l.GBHor(setPanels[last],    0,  last,  GridBagConstraints.NORTH,  1,  1,      1,  1,  S_0_0_0_0);
    }


    public final void addGearPiece(final GearPiece piece) {
        setPanels[piece.set].addGearPiece(piece);
    }

    public final void changeGearPiece(final GearPiece oldPiece, final GearPiece newPiece) {
        // The panel is chosen by the old piece's set.
        setPanels[oldPiece.set].changeGearPiece(oldPiece, newPiece);
    }

    public final void removeGearPiece(final GearPiece piece) {
        setPanels[piece.set].removeGearPiece(piece);
    }


    /**
     * Builds the panel for one set; gearSide is true for gear types up to 1, and gearSet indexes
     * the set names and icons.
     */
    protected abstract SetPanel<T> createSetPanel(final ArrayList<GearPiece> pieces, final boolean gearSide, final int gearSet);
}

/*
 * Lays out one gear piece as a row, with the GearPieceImage on the left spanning five rows, five
 * stat names in the middle column, and the main-stat value label and four GearPieceBar substat
 * bars on the right. setGearPiece fills every part from the piece's parallel statType and
 * statValue arrays: index 0 is the main stat and indices 1 to 4 feed the bars. Passing null, or
 * calling clearGearPiece, empties them all. ActionDelete deletes the shown piece's file, removes
 * the piece from its list in Data and detaches this panel from its container.
 */
package optimizer.application.gear.viewer;

import elements.container.MyPanel;
import elements.other.MyLabel;

import inputHandling.DefaultAction;
import inputHandling.Keys;

import interfaces.Dimensions;
import interfaces.Fonts;
import interfaces.Spaces;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Paths;

import optimizer.data.Data;
import optimizer.data.ingame.GearPiece;

import shared.DataLocator;
import shared.interfaces.GearAttributes;
import shared.interfaces.GearTypes;

import utility.LayoutUtils;

public class GearPiecePanel extends MyPanel implements Dimensions, Fonts, GearAttributes, GearTypes, Keys, Spaces
{
    GearPieceImage gearImage;

    MyLabel[] statType;

    MyLabel mainstatBar;

    GearPieceBar[] statBar;

    /**
     * The piece currently shown, or null when the panel is empty; ActionDelete works on this
     * reference.
     */
    GearPiece piece;

    /**
     * Gate for ActionDelete; while it is false, the action does nothing.
     */
    private boolean canRemovePiece;

    public GearPiecePanel()
    {
        this(null);
    }

    public GearPiecePanel(final GearPiece piece)
    {
        gearImage = new GearPieceImage();
        statType = new MyLabel[5];
        mainstatBar = createLabel();
        statBar = new GearPieceBar[4];

        this.piece = piece;

        createComponents();
        createGUI();
        setupThis();

        // Components are built and laid out first, so filling them here works on a complete panel.
        if(piece != null)
            setGearPiece(piece);
    }

    private final void createComponents()
    {
        for(int i = 0; i < statType.length; i++)
            statType[i] = createLabel();

        for(int i = 0; i < statBar.length; i++)
            statBar[i] = new GearPieceBar();
    }

    private final MyLabel createLabel()
    {
        final MyLabel label = new MyLabel();

        label.setPreferredSize(D_68_14);
        label.setFont(SS_P_10);

        return label;
    }

    private final void createGUI()
    {
        final LayoutUtils l = new LayoutUtils(this);

        // The image takes column 0 across all five rows. Column 1 holds the names and column 2 the
        // values, and only column 2 grows horizontally.
        l.GBNone(gearImage, 0, 0, GridBagConstraints.WEST, 0.0, 1.0, 1, 5, S_0_0_0_2);

        l.GBNone(statType[0], 1, 0, GridBagConstraints.SOUTHWEST, 0.0, 1.0, 1, 1, S_0_2_2_2);
        l.GBNone(statType[1], 1, 1, GridBagConstraints.WEST, 0.0, 0.0, 1, 1, S_2_2_2_2);
        l.GBNone(statType[2], 1, 2, GridBagConstraints.WEST, 0.0, 0.0, 1, 1, S_2_2_2_2);
        l.GBNone(statType[3], 1, 3, GridBagConstraints.WEST, 0.0, 0.0, 1, 1, S_2_2_2_2);
        l.GBNone(statType[4], 1, 4, GridBagConstraints.NORTHWEST, 0.0, 1.0, 1, 1, S_2_2_0_2);

        l.GBHor(mainstatBar, 2, 0, GridBagConstraints.SOUTHWEST, 1.0, 1.0, 1, 1, S_0_2_2_0);
        l.GBHor(statBar[0], 2, 1, GridBagConstraints.WEST, 1.0, 0.0, 1, 1, S_2_2_2_0);
        l.GBHor(statBar[1], 2, 2, GridBagConstraints.WEST, 1.0, 0.0, 1, 1, S_2_2_2_0);
        l.GBHor(statBar[2], 2, 3, GridBagConstraints.WEST, 1.0, 0.0, 1, 1, S_2_2_2_0);
        l.GBHor(statBar[3], 2, 4, GridBagConstraints.NORTHWEST, 1.0, 1.0, 1, 1, S_2_2_0_0);
    }

    private final void setupThis()
    {
        setOpaque(false);
    }

    /**
     * Redeclaring this protected method inside the package is what lets GearPieceImage forward its
     * mouse events here. It adds no behaviour of its own.
     */
    @Override
    protected final void processMouseEvent(MouseEvent event)
    {
        super.processMouseEvent(event);
    }

    public final void setGearPiece(final GearPiece newPiece)
    {
        if(newPiece == null)
        {
            clearGearPiece();
            return;
        }

        piece = newPiece;

        gearImage.setGearPiece(newPiece);

        for(int i = 0; i < statType.length; i++)
        {
            // A type of -1 marks an unknown stat and is shown as "???". The piece's arrays need at
            // least five entries.
            if(newPiece.statType[i] == -1)
                statType[i].setText("???");
            else
                statType[i].setText(GEAR_ATTRIBUTE_NAMES[newPiece.statType[i]]);
        }

        // The main stat is plain text with no bar and is formatted like the bars, so 30.0 becomes
        // "30", with " %" added for percentage attributes.
        mainstatBar.setText(String.valueOf(newPiece.statValue[0]).replaceAll("\\.0$", "") + (GearAttributes.isPercentage(newPiece.statType[0]) ? " %" : ""));

        for(int i = 0; i < statBar.length; i++)
        {
            // Bar i shows substat i + 1, since slot 0 holds the main stat.
            statBar[i].setData(newPiece.statType[i + 1], newPiece.statValue[i + 1]);
            statBar[i].setVisible(true);
        }
    }

    public final GearPiece getGearPiece()
    {
        return piece;
    }

    public final void clearGearPiece()
    {
        piece = null;

        gearImage.clearGearPiece();

        for(int i = 0; i < statType.length; i++)
            statType[i].setText("");

        mainstatBar.setText("");

        // clearData also hides each bar until the next piece is set.
        for(int i = 0; i < statBar.length; i++)
            statBar[i].clearData();
    }

    private final class ActionDelete extends DefaultAction
    {
        @Override
        public final void actionPerformed(final ActionEvent e)
        {
            if(!canRemovePiece)
                return;

            // The parent is read before the panel is removed, because afterwards getParent no
            // longer returns the container.
            final Container parent = GearPiecePanel.this.getParent();

            try
            {
                // If the file cannot be deleted, the action beeps and stops, leaving the lists and
                // the panel untouched.
                Files.delete(Paths.get(DataLocator.pathToDataGearPieceFile(piece.fileIndex)));
            }
            catch (final Exception ex)
            {
                Toolkit.getDefaultToolkit().beep();
                return;
            }

            // The piece is removed from the list matching its type, and Data changes only after
            // the file is gone.
            switch(piece.type)
            {
                case GEAR_TYPE_WEAPON:  Data.weapons.remove(piece);  break;
                case GEAR_TYPE_BREAST:  Data.breasts.remove(piece);  break;
                case GEAR_TYPE_BANGLE:  Data.bangles.remove(piece);  break;
                case GEAR_TYPE_AMULET:  Data.amulets.remove(piece);  break;
                case GEAR_TYPE_RING:    Data.rings.remove(piece);    break;
            }

            parent.remove(GearPiecePanel.this);
            parent.revalidate();
            parent.repaint();
        }
    }
}

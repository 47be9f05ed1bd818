/*
 * Shows a gear piece's set icon at 86 by 86 pixels and overlays its status: a fading inner border
 * for variant or ancient pieces, a lock badge at the top left and a faction or hero badge at the
 * top right. setGearPiece picks the icon from the icon table for the piece's type, indexed by its
 * set, then repaints, and clearGearPiece empties the view. A left press toggles the piece's lock.
 * Every mouse event is passed on to the enclosing GearPiecePanel, so the image must only be placed
 * inside one.
 */
package optimizer.application.gear.viewer;

import inputHandling.Modifiers;

import interfaces.Borders;
import interfaces.Colors;
import interfaces.Dimensions;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import listener.defaults.DefaultMouseListener;

import optimizer.data.IconConstants;
import optimizer.data.Icons;
import optimizer.data.ingame.GearPiece;

import shared.interfaces.GearExclusive;
import shared.interfaces.GearTypes;
import shared.interfaces.GearVariants;

final class GearPieceImage extends JComponent implements Colors, DefaultMouseListener, Dimensions, GearExclusive, GearTypes, GearVariants, IconConstants
{
    /**
     * Two-stop gradients for the fading borders, opaque at fraction 0 and fully transparent at
     * fraction 1 as given by FRACTIONS.
     */
    private static final Color[] COLORS_ANCIENT = { new Color(255, 54, 61, 255), new Color(255, 54, 61, 0) }, COLORS_VARIANT = { new Color(255, 170, 180, 255), new Color(255, 54, 61, 0) };

    private static final Color COLOR_EXCLUSIVE = new Color(255, 170, 180, 255);

    private static final float[] FRACTIONS = { 0.f, 1.f };

    /**
     * These arrays choose which of the four sides get a fading border for each overlay. They are
     * passed straight to the Borders helpers.
     */
    private static final boolean[] SIDES_LOCK = new boolean[]{ false, false, true, true };

    private static final boolean[] SIDES_ANCIENT_VARIANT = new boolean[]{ true, true, true, true };

    private static final boolean[] SIDES_EXCLUSIVE = new boolean[]{ false, true, true, false };

    private ImageIcon icon;

    private GearPiece piece;

    GearPieceImage()
    {
        icon = null;
        piece = null;

        setOpaque(false);
        setPreferredSize(D_86_86);

        addMouseListener(this);
    }

    final void setGearPiece(final GearPiece newPiece)
    {
        piece = newPiece;

        // An unmatched type leaves icon as it was, and the set index must lie within the chosen
        // table.
        switch(piece.type)
        {
            case GEAR_TYPE_WEAPON:  icon = Icons.weaponIcons[newPiece.set];  break;
            case GEAR_TYPE_BREAST:  icon = Icons.breastIcons[newPiece.set];  break;
            case GEAR_TYPE_BANGLE:  icon = Icons.bangleIcons[newPiece.set];  break;
            case GEAR_TYPE_AMULET:  icon = Icons.amuletIcons[newPiece.set];  break;
            case GEAR_TYPE_RING:    icon = Icons.ringIcons[newPiece.set];    break;
        }

        repaint();
    }

    final void clearGearPiece()
    {
        piece = null;
        icon = null;

        repaint();
    }

    @Override
    protected final void paintComponent(final Graphics g)
    {
        // Nothing is drawn while the view is empty, so the non-opaque component stays blank.
        if(piece == null)
            return;

        final Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        g2d.drawImage(icon.getImage(), 0, 0, null);

        final int size = 86;

        // The variant border takes precedence, so an ancient variant piece gets the variant
        // colours.
        if(piece.variantType != VARIANT_NONE)
            Borders.drawFadingBorderInside(g2d, 0, 0, size, size, 10, COLORS_VARIANT, FRACTIONS, SIDES_ANCIENT_VARIANT);

        else if(piece.isAncient)
            Borders.drawFadingBorderInside(g2d, 0, 0, size, size, 10, COLORS_ANCIENT, FRACTIONS, SIDES_ANCIENT_VARIANT);

        int badgeSize, badgeX, badgeY;
        if(piece.isLocked())
        {
            badgeX = 0;
            badgeY = 0;
            badgeSize = 25;

            g2d.setColor(COLOR_EXCLUSIVE);
            g2d.fillRect(badgeX, badgeY, badgeSize, badgeSize);

            Borders.drawFadingBorderOutside(g2d, badgeX, badgeY, badgeSize, badgeSize, 10, COLORS_VARIANT, FRACTIONS, SIDES_LOCK);

            Image img = Icons.programIcons[ICON_PROGRAM_LOCK_LOCKED].getImage();
            // Centres the lock icon in the badge; a 15-pixel icon lands at an offset of 5.
            g2d.drawImage(img, badgeX + (badgeSize - img.getWidth(null)) / 2, badgeY + (badgeSize - img.getHeight(null)) / 2, null);
        }

        if(piece.exclusiveType != GEAR_EXCLUSIVE_NONE)
        {
            // 61 is 86 minus the 25-pixel badge, which puts the badge flush with the right edge.
            badgeX = 61;
            badgeY = 0;
            badgeSize = 25;

            g2d.setColor(COLOR_EXCLUSIVE);
            g2d.fillRect(badgeX, badgeY, badgeSize, badgeSize);

            Borders.drawFadingBorderOutside(g2d, badgeX, badgeY, badgeSize, badgeSize, 10, COLORS_VARIANT, FRACTIONS, SIDES_EXCLUSIVE);

            // exclusiveValue indexes the faction table for faction-exclusive pieces and the hero
            // table for any other exclusive type.
            if(piece.exclusiveType == GEAR_EXCLUSIVE_FACTION)
                g2d.drawImage(Icons.factionIcons[piece.exclusiveValue].getImage(), badgeX, badgeY, null);

            else
                g2d.drawImage(Icons.heroIcons[piece.exclusiveValue].getImage(), badgeX, badgeY, null);
        }
    }

    @Override
    public final void mousePressed(final MouseEvent event)
    {
        // Only primary-button presses toggle the lock.
        if(!Modifiers.isButton1Press(event))
            return;

        if(piece != null)
        {
            piece.invertLock();
            repaint();
        }
    }

    @Override
    protected final void processMouseEvent(MouseEvent event)
    {
        // Only presses reach this component's own listener, so mousePressed is its sole handler.
        // Every event, the press included, is then re-sent to the parent in the parent's
        // coordinates, and the cast fails if the parent is not a GearPiecePanel.
        if(event.getID() == MouseEvent.MOUSE_PRESSED)
            super.processMouseEvent(event);

        final GearPiecePanel parent = (GearPiecePanel) getParent();
        parent.processMouseEvent(SwingUtilities.convertMouseEvent(this, event, parent));
    }
}

/*
 * Shows the build chosen from the results: its five gear pieces, one BuildViewerLabel row per
 * optimized attribute, and buttons that lock or unlock all its pieces. setBuild stores the build
 * and fills in the pieces and base values, while clearBuild empties everything. While a build is
 * held, compare shows another build's attributes against it on each row, and clearComparison
 * removes them. With no build held, compare, lockBuild and unlockBuild do nothing.
 */
package optimizer.application.optimizer.viewer;

import elements.container.MyPanel;
import elements.other.MySeparator;

import interfaces.Colors;
import interfaces.Dimensions;
import interfaces.Fonts;
import interfaces.Spaces;

import java.awt.GridBagConstraints;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import javax.swing.SwingConstants;

import optimizer.application.gear.viewer.GearPiecePanel;
import optimizer.application.optimizer.AbstractOptimizerContent;
import optimizer.data.ingame.Build;

import shared.interfaces.Attributes;

import utility.LayoutUtils;

public final class ViewerPanel extends AbstractOptimizerContent implements Attributes, Colors, Dimensions, Fonts, Spaces {

    private static final long serialVersionUID = -7071877844762592109L;
//    ============================================================================================================================================================================
//	[Instance - Components]	
    MyPanel gearPanel = new MyPanel();
    GearPiecePanel weapon = new GearPiecePanel();
    GearPiecePanel breast = new GearPiecePanel();
    GearPiecePanel bangle = new GearPiecePanel();
    GearPiecePanel amulet = new GearPiecePanel();
    GearPiecePanel ring = new GearPiecePanel();

    MySeparator separator1 = new MySeparator(SwingConstants.HORIZONTAL);

    MyPanel statPanel = new MyPanel();
    BuildViewerLabel[] statLabels = new BuildViewerLabel[ATTRIBUTE_OPTIMIZE_AMOUNT];

    MySeparator separator2 = new MySeparator(SwingConstants.HORIZONTAL);

    MyPanel utilityPanel = new MyPanel();
    LockButton lockButton = new LockButton();
    UnlockButton unlockButton = new UnlockButton();

//    ============================================================================================================================================================================
//	[Variables]	
    Build currentBuild;

//    ============================================================================================================================================================================
//	[Constructor]	
    public ViewerPanel() {
        super("Selected Build");

        createComponents();
        createGUI();
    }

//    ============================================================================================================================================================================
//	[Methods - Initialization]	
    private final void createComponents() {
        // Each row is built for its attribute index, which fixes its name label.
        for (int i = 0; i < ATTRIBUTE_OPTIMIZE_AMOUNT; i++) {
            statLabels[i] = new BuildViewerLabel(i);
        }
    }

    private final void createGUI() {
        LayoutUtils l = new LayoutUtils(contentPanel);
        // Content rows from top to bottom: gear pieces, separator, attribute rows, separator, lock
        // buttons.
        l.GBBoth(gearPanel, 0, 0, GridBagConstraints.NORTH, 1.0, 0.0, 1, 1, S_5_5_5_5);
        l.GBHor(separator1, 0, 1, GridBagConstraints.NORTH, 1.0, 0.0, 1, 1, S_5_5_5_5);
        l.GBBoth(statPanel, 0, 2, GridBagConstraints.NORTH, 1.0, 0.0, 1, 1, S_5_5_5_5);
        l.GBHor(separator2, 0, 3, GridBagConstraints.NORTH, 1.0, 0.0, 1, 1, S_5_5_5_5);
        // Only this row has vertical weight, so any extra height goes to the utility panel at the
        // bottom.
        l.GBBoth(utilityPanel, 0, 4, GridBagConstraints.NORTH, 1.0, 1.0, 1, 1, S_0_5_5_5);

        l.setNewContainer(gearPanel);
        l.GBHor(weapon, 0, 0, GridBagConstraints.NORTH, 1.0, 1.0, 1, 1, S_0_0_5_0);
        l.GBHor(breast, 0, 1, GridBagConstraints.NORTH, 1.0, 1.0, 1, 1, S_5_0_5_0);
        l.GBHor(bangle, 0, 2, GridBagConstraints.NORTH, 1.0, 1.0, 1, 1, S_5_0_5_0);
        l.GBHor(amulet, 0, 3, GridBagConstraints.NORTH, 1.0, 1.0, 1, 1, S_5_0_5_0);
        l.GBHor(ring, 0, 4, GridBagConstraints.NORTH, 1.0, 1.0, 1, 1, S_5_0_0_0);

        l.setNewContainer(statPanel);
        // Stat rows are placed by fixed index 0 to 7, the first and last with their own spacing
        // constants.
        l.GBHor(statLabels[0], 0, 0, GridBagConstraints.WEST, 1.0, 1.0, 1, 1, S_0_0_2_0);
        for (int i = 1; i < 7; i++) {
            l.GBHor(statLabels[i], 0, i, GridBagConstraints.WEST, 1.0, 1.0, 1, 1, S_2_0_2_0);
        }
        l.GBHor(statLabels[7], 0, 7, GridBagConstraints.WEST, 1.0, 1.0, 1, 1, S_2_0_0_0);

        l.setNewContainer(utilityPanel);
        // Lock and unlock share one row and split its extra width equally.
        l.GBHor(lockButton, 0, 0, GridBagConstraints.NORTH, 1.0, 1.0, 1, 1, S_0_0_0_2);
        l.GBHor(unlockButton, 1, 0, GridBagConstraints.NORTH, 1.0, 1.0, 1, 1, S_0_2_0_0);
    }

//    ============================================================================================================================================================================
//	[Accessor]	
    public final void setBuild(Build build) {
        currentBuild = build;

        // Values use a dot as the decimal separator regardless of locale, with at most one
        // fraction digit, so 3.14 shows as 3.1.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        DecimalFormat format = new DecimalFormat("#.#", symbols);
        for (int i = 0; i < ATTRIBUTE_OPTIMIZE_AMOUNT; i++) {
            statLabels[i].setValue(build.attributes[i], i, format);
            // Any comparison against the previous build is removed, since it no longer matches the
            // new base values.
            statLabels[i].clearComparison();
        }

        weapon.setGearPiece(build.weapon);
        breast.setGearPiece(build.breast);
        bangle.setGearPiece(build.bangle);
        amulet.setGearPiece(build.amulet);
        ring.setGearPiece(build.ring);
    }

    public final void clearBuild() {
        // Setting null makes later compare, lock and unlock calls return at once.
        currentBuild = null;

        for (int i = 0; i < ATTRIBUTE_OPTIMIZE_AMOUNT; i++) {
            statLabels[i].clear();
        }

        weapon.clearGearPiece();
        breast.clearGearPiece();
        bangle.clearGearPiece();
        amulet.clearGearPiece();
        ring.clearGearPiece();
    }

    public final void compare(Build build) {
        // Without a selected build there is no base to compare with, so the rows stay without a
        // comparison.
        if (currentBuild == null) {
            return;
        }

        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        DecimalFormat format = new DecimalFormat("#.#", symbols);
        for (int i = 0; i < ATTRIBUTE_OPTIMIZE_AMOUNT; i++) {
            // Each row gets the compared value and the selected value for the same attribute
            // index.
            statLabels[i].compare(build.attributes[i], currentBuild.attributes[i], i, format);
        }
    }

    public final void clearComparison() {
        for (int i = 0; i < ATTRIBUTE_OPTIMIZE_AMOUNT; i++) {
            statLabels[i].clearComparison();
        }
    }

    /**
     * Locks the gear piece shown in each of the five slots, then repaints each slot's panel to
     * reflect the change.
     */
    final void lockBuild() {
        if (currentBuild == null) {
            return;
        }

        weapon.getGearPiece().lock();
        weapon.repaint();
        breast.getGearPiece().lock();
        breast.repaint();
        bangle.getGearPiece().lock();
        bangle.repaint();
        amulet.getGearPiece().lock();
        amulet.repaint();
        ring.getGearPiece().lock();
        ring.repaint();
    }

    /**
     * Mirror of lockBuild that unlocks the five pieces and repaints their panels.
     */
    final void unlockBuild() {
        if (currentBuild == null) {
            return;
        }

        weapon.getGearPiece().unlock();
        weapon.repaint();
        breast.getGearPiece().unlock();
        breast.repaint();
        bangle.getGearPiece().unlock();
        bangle.repaint();
        amulet.getGearPiece().unlock();
        amulet.repaint();
        ring.getGearPiece().unlock();
        ring.repaint();
    }

    @Override
    public final void resetDisplay() {
        // Resetting the optimizer display drops the selected build entirely.
        clearBuild();
    }

}

/*
 * Panel for one result build. Each optimized attribute appears as a name label and a value label
 * in a grid of four rows, with a Select button in the last column spanning all rows. setBuild
 * keeps the build and fills in the values. ResultDisplay shows and hides the panel, which starts
 * hidden. Moving the mouse over the panel or its button asks the optimizer panel to compare that
 * build, and leaving clears the comparison.
 */
package optimizer.application.optimizer.result;

import elements.container.MyPanel;
import elements.other.MyLabel;

import interfaces.Borders;
import interfaces.Dimensions;
import interfaces.Fonts;
import interfaces.Spaces;

import java.awt.GridBagConstraints;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import listener.defaults.DefaultMouseListener;

import optimizer.data.Data;
import optimizer.data.ingame.Build;

import shared.interfaces.Attributes;

import utility.LayoutUtils;

final class ResultLine extends MyPanel implements Attributes, Borders, optimizer.application.optimizer.input.ComponentSearch, DefaultMouseListener, Dimensions, Fonts, Spaces {

    private static final long serialVersionUID = -4080256728926455702L;
//    ============================================================================================================================================================================
//	[Instance - Components]	
    MyLabel[] attributeHeader = new MyLabel[ATTRIBUTE_OPTIMIZE_AMOUNT];
    MyLabel[] attributeValue = new MyLabel[ATTRIBUTE_OPTIMIZE_AMOUNT];

    ResultSelectButton selectButton = new ResultSelectButton();

//    ============================================================================================================================================================================
//	[Variables]	
    Build build;

//    ============================================================================================================================================================================
//	[Accessor]	
    final void setBuild(Build build) {
        this.build = build;

        // Values use a dot as the decimal separator whatever the locale, with at most one fraction
        // digit, so 3.14 shows as 3.1 and 5.0 as 5.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        DecimalFormat format = new DecimalFormat("#.#", symbols);
        for (int i = 0; i < ATTRIBUTE_OPTIMIZE_AMOUNT; i++) {
            if (Attributes.isDecimal(i)) {
                attributeValue[i].setText(format.format(build.attributes[i]));
            } else {
                attributeValue[i].setText((int) Math.ceil(build.attributes[i]));
            }
        }

        // The button becomes usable once the line holds a build for ResultSelectButton to pick up.
        selectButton.setEnabled(true);
    }

//    ============================================================================================================================================================================
//	[Constructor]	
    ResultLine() {
        createComponents();
        createGUI();
        setupThis();
    }

//    ============================================================================================================================================================================
//	[Methods - Initialization]	
    private final void createComponents() {
        for (int i = 0; i < ATTRIBUTE_OPTIMIZE_AMOUNT; i++) {
            MyLabel header = new MyLabel(ATTRIBUTE_NAMES[i]);
            header.setFont(SS_B_12);
            header.setPreferredSize(D_78_20);
            attributeHeader[i] = header;

            MyLabel value = new MyLabel();
            value.setPreferredSize(D_50_20);
            attributeValue[i] = value;
        }
    }

    private final void createGUI() {
        LayoutUtils l = new LayoutUtils(this);
        for (int i = 0; i < ATTRIBUTE_OPTIMIZE_AMOUNT; i++) {
            // Attributes fill four rows per group, and each group takes two columns, name then
            // value; attribute 5 goes to row 1 of group 1, so its name sits in column 2 and its
            // value in column 3.
            int row = i % 4;
            int group = i / 4;
            l.GBNone(attributeHeader[i], group * 2, row, GridBagConstraints.WEST, 0.0, 1.0, 1, 1, S_0_5_0_5);
            l.GBHor(attributeValue[i], group * 2 + 1, row, GridBagConstraints.WEST, 1.0, 1.0, 1, 1, S_0_5_0_5);
        }

        // Column 4 holds the button, spanning the four rows.
        l.GBVer(selectButton, 4, 0, GridBagConstraints.WEST, 0.0, 1.0, 1, 4, S_5_2_5_5);
    }

    private final void setupThis() {
        setBorder(B_LINE_LAYOUT_1);
        setVisible(false);
        addMouseListener(this);
        // The listener is also on the button because entering the button counts as leaving the
        // panel; the button's enter event restores the comparison that the panel's exit just
        // cleared.
        selectButton.addMouseListener(this);
    }

//    ============================================================================================================================================================================
//	[Listener]	
    @Override
    public final void mouseEntered(MouseEvent event) {
        Data.mainframe.getOptimizerPanel().compareBuild(build);
    }

    @Override
    public final void mouseExited(MouseEvent event) {
        Data.mainframe.getOptimizerPanel().clearComparison();
    }
}

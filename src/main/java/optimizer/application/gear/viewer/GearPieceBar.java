/*
 * Draws one substat of a gear piece as a rounded bar with its value printed over it. setData
 * formats the text, scales the value against the attribute's maximum and picks a fill colour by
 * how full the bar is, while clearData hides and empties it. paintComponent paints the background,
 * the fill, a black outline and tick marks at each fifth, then lets the label draw its text on
 * top.
 */
package optimizer.application.gear.viewer;

import elements.other.MyLabel;

import interfaces.Borders;
import interfaces.Colors;
import interfaces.Dimensions;
import interfaces.Fonts;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.GeneralPath;

import javax.swing.SwingConstants;

import shared.interfaces.GearAttributes;

final class GearPieceBar extends MyLabel implements Borders, Colors, Dimensions, Fonts, GearAttributes
{
    public static final Color GEAR_BLUE = new Color(90, 153, 220);

    public static final Color GEAR_PURPLE = new Color(115, 49, 247);

    public static final Color GEAR_GOLD = new Color(255, 201, 48);

    public static final Color GEAR_RED = new Color(255, 0, 0);

    private Color color;

    private final Color background;

    private final BasicStroke stroke;

    private final GeneralPath triangle;

    /**
     * Fraction of the attribute's maximum that the current value reaches; it is 0 when cleared or
     * when no maximum is known.
     */
    private float percent;

    GearPieceBar()
    {
        super(SwingConstants.LEFT);

        background = C_UI_BACKGROUND_BRIGHTER;
        stroke = new BasicStroke(1.f);
        triangle = new GeneralPath();

        setFont(SS_B_10);
        setForeground(C_BLACK);
        setPreferredSize(D_100_14);
        // Hidden until setData supplies a value.
        setVisible(false);

        triangle.setWindingRule(GeneralPath.WIND_EVEN_ODD);
    }

    final void setData(int attribute, float value)
    {
        setVisible(true);

        // A trailing ".0" is stripped, so 12.0 shows as "  12" and 12.5 as "  12.5", and
        // percentage attributes get " %" appended.
        setText("  " + String.valueOf(value).replaceAll("\\.0$", "") + (GearAttributes.isPercentage(attribute) ? " %" : ""));

        final float max = GearAttributes.getMax(attribute);

        // A maximum of -1 leaves the bar empty instead of dividing by it.
        if(max == -1.f)
            percent = 0.f;
        else
            percent = value / max;

        // Colour thresholds on the fraction: with a maximum of 60, a value of 30 (0.5) is blue, 45
        // (0.75) purple, 57 (0.95) gold, and 60 (1.0) or more is red.
        if(percent < 0.6f)
            color = GEAR_BLUE;

        else if(percent < 0.8f)
            color = GEAR_PURPLE;

        else if(percent < 1.f)
            color = GEAR_GOLD;

        else color = GEAR_RED;

        repaint();
    }

    final void clearData()
    {
        setVisible(false);

        percent = 0.f;
        setText("");

        repaint();
    }

    @Override
    protected final void paintComponent(final Graphics g)
    {
        if(!isVisible())
        {
            super.paintComponent(g);
            return;
        }

        final int width = getWidth();
        final int height = getHeight();
        // Fill width inside the 1-pixel inset; for a width of 102 and a fraction of 0.5 the fill
        // is 50 pixels wide.
        final int cursorX = (int) ((width - 2) * percent);
        final int areaWidth = width - 2;
        final int areaHeight = height - 2;
        final int borderWidth = width - 1;
        final int borderHeight = height - 1;
        final int rounding = 5;

        final Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        g2d.setColor(background);
        g2d.fillRoundRect(1, 1, areaWidth, areaHeight, rounding, rounding);

        g2d.setColor(color);
        g2d.fillRoundRect(1, 1, cursorX, areaHeight, rounding, rounding);

        g2d.setColor(C_BLACK);
        g2d.setStroke(stroke);
        g2d.drawRoundRect(0, 0, borderWidth, borderHeight, rounding, rounding);

        // Ticks sit at each fifth of the width, for example at 20, 40, 60 and 80 when the width is
        // 100. Each tick is a small downward triangle under the top edge and an upward one above
        // the bottom edge.
        final int fifth = width / 5;
        int offset;
        for(int i = 1; i < 5; i++)
        {
            offset = fifth * i;

            triangle.reset();

            triangle.moveTo(offset - 1, 1);
            triangle.lineTo(offset + 1, 1);
            triangle.lineTo(offset, 3);
            triangle.lineTo(offset - 1, 1);

            g2d.fill(triangle);

            triangle.reset();

            triangle.moveTo(offset - 1, borderHeight);
            triangle.lineTo(offset + 1, borderHeight);
            triangle.lineTo(offset, borderHeight - 2);
            triangle.lineTo(offset - 1, borderHeight);

            g2d.fill(triangle);
        }

        // Painted last so that the text lies over the bar.
        super.paintComponent(g);
    }
}

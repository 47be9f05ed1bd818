/*
 * Builds the automated input panel: an instruction text, a screen-type list, a preview header, a
 * screenshot display and the update and screenshot buttons. All of these are placed in a grid bag
 * on mainPanel, which comes from InputPanel. The constructor first creates every component and
 * stores the listener, then fills the text and lays everything out; createGUI needs the fields
 * already set. Screenshots arrive through setScreenshot, and the display shows placeholder text
 * until the first one arrives.
 */
package optimizer.application.gear.input.ocr;

import elements.other.MyLabel;
import elements.text.MyTextArea;

import interfaces.Borders;
import interfaces.Colors;
import interfaces.Dimensions;
import interfaces.Spaces;

import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

import optimizer.application.gear.input.InputPanel;

import utility.ImageUtils;
import utility.LayoutUtils;

public final class OCRInputPanel extends InputPanel implements Borders, Spaces {
    @SuppressWarnings("serial")
    private final class ExampleDisplay extends JComponent implements Dimensions {
        private ExampleDisplay() {
            setPreferredSize(D_100_25);
        }
    }
    
    @SuppressWarnings("serial")
    private final class ScreenshotDisplay extends MyLabel {
        /**
         * This stays null until setScreenshot runs; while it is null, the label paints its
         * placeholder text.
         */
        private BufferedImage screenshot;
        
        private ScreenshotDisplay() {
            super("<html>No<br>image<br>available</html>");
            setPreferredSize(D_200_400);
        }
        
        @Override
        protected final void paintComponent(Graphics g) {
            // The background is filled here to clear any earlier image. Without an image the label
            // paints its placeholder text.
            g.setColor(getBackground());
            g.fillRect(0, 0, getWidth(), getHeight());
            if(screenshot == null) {
                super.paintComponent(g);
                return;
            }
            // The image is centred horizontally and aligned to the top; for example, a 150-wide
            // image in a 200-wide display is drawn at x = (200 - 150) / 2 = 25.
            g.drawImage(screenshot, (getWidth() - screenshot.getWidth()) / 2, 0, null);
            g.setColor(Colors.C_BLACK);
        }
    }
    
    MyTextArea explanation;
    MyLabel  visualHeader;
    VisualList visualList;
    MyLabel  exampleHeader;
    ExampleDisplay visualExample;
    UpdateButton updateButton;
    ScreenshotButton screenshotButton;
    ScreenshotDisplay screenshotDisplay;
    
    /**
     * It is null when the no-argument constructor is used.
     */
    OCRListener listener = null;
    
    public OCRInputPanel() {
        this(null);
    }

    public OCRInputPanel(final OCRListener listener) {
        super("Automated Input (beta)");
        
        explanation = new MyTextArea();
        visualHeader = createHeader("Screen type");
        visualList = new VisualList();
        exampleHeader = createHeader("Preview for identification");
        visualExample = new ExampleDisplay();
        updateButton = new UpdateButton();
        screenshotButton = new ScreenshotButton();
        screenshotDisplay = new ScreenshotDisplay();
        
        this.listener = listener;
        createComponents();
        createGUI();
    }
    
    private final void createComponents() {
        explanation.setText(
            "1. Make the game window as large as possible, preferrably maximized.\n" +
            "2. Select the screen type you want to identify gear from (list below).\n" +
            "3. Click the \"Identify\" button. The gear piece must not be obscured by other windows.");
    }
    
    /**
     * All section headers share this style: centred bold text on a darker opaque band, 30 pixels
     * high.
     */
    private final MyLabel createHeader(String text) {
        MyLabel label = new MyLabel(text, SwingConstants.CENTER);
        label.setBackground(C_UI_BACKGROUND_DARKER);
        label.setBorder(B_TOP_BOTTOM_LAYOUT_1);
        label.setFont(SS_B_14);
        label.setOpaque(true);
        label.setPreferredSize(D_0_30);
        return label;
    }
    
    /**
     * Column 0 holds the screen-type list and column 1 the preview. The header, explanation and
     * screenshot button span both columns, and the list spans rows 3 and 4. Only the screenshot
     * button has a vertical weight, so it takes any spare height below the content.
     */
    private final void createGUI() {
        LayoutUtils l = new LayoutUtils(mainPanel);
        l.GBHor (header, 0, 0, GridBagConstraints.NORTH, 1.0, 0.0, 2, 1, S_0_0_0_0);
        l.GBHor (explanation, 0, 1, GridBagConstraints.CENTER, 1.0, 0.0, 2, 1, S_0_0_5_0);
        l.GBBoth(visualHeader, 0, 2, GridBagConstraints.NORTH, 0.0, 0.0, 1, 1, S_5_0_0_2);
        l.GBBoth(visualList, 0, 3, GridBagConstraints.NORTH, 0.0, 0.0, 1, 2, S_0_0_5_2);
        l.GBBoth(exampleHeader, 1, 2, GridBagConstraints.NORTH, 1.0, 0.0, 1, 1, S_5_2_2_0);
        l.GBBoth(screenshotDisplay, 1, 3, GridBagConstraints.NORTH, 1.0, 0.0, 1, 1, S_0_2_0_0);
        l.GBHor (updateButton, 1, 4, GridBagConstraints.CENTER, 1.0, 0.0, 2, 1, S_0_0_5_0);
        l.GBHor (screenshotButton, 0, 5, GridBagConstraints.NORTH, 1.0, 1.0, 2, 1, S_5_0_0_0);
    }
    
    final void setScreenshot(BufferedImage screenshot) {
        // The scaling target is the display's current size, which is only set once the panel has
        // been laid out.
        this.screenshotDisplay.screenshot = ImageUtils.imageToBufferedImage(ImageUtils.scaleWithRespectToRatio(screenshot, screenshotDisplay.getWidth(), screenshotDisplay.getHeight()));
        this.screenshotDisplay.repaint();
    }
}

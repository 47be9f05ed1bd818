package application;

import elements.container.MyPanel;
import elements.other.MyLabel;
import elements.other.MyProgressBar;
import elements.windows.MyFrame;

import fileHandling.ProgressDisplay;

import inputHandling.Modifiers;

import interfaces.Borders;
import interfaces.Colors;
import interfaces.Constants;
import interfaces.Dimensions;
import interfaces.Fonts;
import interfaces.Spaces;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;

import listener.defaults.DefaultLayoutManager;
import listener.defaults.DefaultMouseListener;
import listener.defaults.DefaultMouseMotionListener;
import listener.defaults.DefaultWindowListener;

import utility.LayoutUtils;

/**
*<code>JFrame</code> subclass to display the program
*/
public final class Mainframe extends MyFrame implements Borders, DefaultWindowListener, Dimensions, Fonts, ProgressDisplay, Spaces {
    
    /**
    *<code>long</code> constant for serialization
    */
    private static final long serialVersionUID = -7744968655963872806L;

    //components
          MyPanel mainPanel;
      ImageComponent image;
      MyProgressBar progress;
            MyLabel description;

    /**
    *Creates the <code>Mainframe</code>.
    *
    *@param splashIcon  the <code>ImageIcon</code> to be displayed
    */
    public Mainframe(ImageIcon splashIcon) {
        // Order matters: the components must exist before createGUI places them, and setupThis
        // packs the frame from their preferred sizes.
        super();
        createComponents(splashIcon);
        createGUI();
        setupThis();
    }

    /**
    *Creates all <code>Components</code> of the <code>Mainframe</code>.
    *<p>
    *This contains: mainPanel, image, progress, description
    *
    *@param splashIcon  the <code>ImageIcon</code> to be displayed
    */
    private final void createComponents(ImageIcon splashIcon) {
        //listeners
        MoveListener listener = new MoveListener();
        //mainPanel
        mainPanel = new MyPanel();
        // The frame is undecorated, so dragging mainPanel is the only way to move the window; the
        // listener is added to this panel only.
        mainPanel.addMouseListener(listener);
        mainPanel.addMouseMotionListener(listener);
        //image
        image = new ImageComponent(splashIcon);
        //progress
        progress = new MyProgressBar();
        progress.setPreferredSize(D_0_5);
        progress.setBorder(B_LEFT_RIGHT_BLACK_1);
        //description
        description = new MyLabel();
        description.setBorder(new CompoundBorder(B_LEFT_BOTTOM_RIGHT_BLACK_1, B_EMPTY_LEFT_RIGHT_5));
        description.setFont(SS_B_12);
        description.setPreferredSize(D_0_25);
    }

    /**
    *Creates the GUI of the <code>Mainframe</code>.
    */
    private final void createGUI() {
        //mainPanel
            LayoutUtils l = new LayoutUtils(mainPanel);
            {
                l.GBNone(image, 0, 0, GridBagConstraints.CENTER, 1.0, 1.0, 1, 1, S_0_0_0_0);
                l.GBHor(progress, 0, 1, GridBagConstraints.CENTER, 1.0, 1.0, 1, 1, S_0_0_0_0);
                l.GBHor(description, 0, 2, GridBagConstraints.CENTER, 1.0, 1.0, 1, 1, S_0_0_0_0);
            }
        add(mainPanel);
    }

    /**
    *Sets up the <code>Mainframe</code>.
    */
    private final void setupThis() {
        //listeners
        this.addWindowListener(this);
        //behavior
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        // Swing allows setUndecorated only while the frame is not displayable, so this call must
        // come before pack and setVisible.
        this.setUndecorated(true);
        //layout
        this.pack();
        // Called after pack so the final size is known; a null argument centers the frame on the
        // screen.
        this.setLocationRelativeTo(null);
        //visibility
        this.setVisible(true);
    }

    //=====================================================================================================

    /**
    *Handles <code>WindowEvent</code> caused by <code>closeWindow()</code>.
    *<p>
    *Exit the program.
    */
    public final void windowClosing(WindowEvent event) {
        // Every close request ends the JVM here. DO_NOTHING_ON_CLOSE only keeps Swing from hiding
        // or disposing the frame on its own.
        System.exit(0);
    }

    //=====================================================================================================

    /**
    *Updates the progress display by increasing the percentage by a certain amount.
    *
    *@param percent  the amount to add to the percentage
    */
    public final void addProgress(int percent) {
        //test if access is on event dispatch thread
        if (SwingUtilities.isEventDispatchThread()) {
            //already on event dispatch thread
            progress.setValue(progress.getValue() + percent);
        } else {
            //not on event dispatch thread
            try {
                // invokeAndWait blocks the calling worker until the bar has changed. An interruption
                // leaves the update queued; any other failure queues it again with invokeLater.
                SwingUtilities.invokeAndWait(() -> addProgress(percent));
            } catch (InterruptedException exception) {
                //already queued
            } catch (Exception exception) {
                //rerun later
                SwingUtilities.invokeLater(() -> addProgress(percent));
            }
        }
    }

    /**
    *Updates the progress display by changing the description to a new text.
    *
    *@param text  the new text of the description
    */
    public final void updateProgress(String text) {
        //test if access is on event dispatch thread
        if (SwingUtilities.isEventDispatchThread()) {
            description.setText(text);
        } else {
            //not on event dispatch thread
            try {
                // Same pattern as addProgress: wait for the label to change, or queue the change
                // if waiting fails.
                SwingUtilities.invokeAndWait(() -> updateProgress(text));
            } catch (Exception exception) {
                //rerun later
                SwingUtilities.invokeLater(() -> updateProgress(text));
            }
        }
    }

    //=====================================================================================================

    /**
    *<code>JComponent</code>subclass to contain the image
    */
    private final class ImageComponent extends JComponent implements Colors, Constants, DefaultLayoutManager {

      /**
      *<code>long</code> constant for the serialization
      */
      private static final long serialVersionUID = 7893328294027580947L;

      //color and border fields
      private static final Color[]   COLORS = {C_BLACK, C_TRANSPARENT};
      /**
       * FRACTIONS pairs with COLORS by index, black at 0.0 fading to transparent at 1.0. SIDES
       * turns the fade on for all four edges.
       */
      private static final float[] FRACTIONS = {0.0F  , 1.0F};
      private static final boolean[] SIDES   = {true  , true, true, true};

      //components
      private CloseButton closeButton;

      //resources
      private ImageIcon splashIcon;

      /**
      *Creates the <code>ImageComponent</code>.
      *
      *@param splashIcon  the <code>ImageIcon</code> to be displayed
      */
      private ImageComponent(ImageIcon splashIcon) {
        // The component is its own layout manager. layoutContainer puts the 30 by 30 close button
        // 10 pixels from the top and right edges, so a width of 640 gives x = 600.
        super();
        //components
        closeButton = new CloseButton();
        //image
        this.splashIcon = splashIcon;
        //behavior
        this.setPreferredSize(new Dimension(SCREEN_WIDTH / 3, SCREEN_HEIGHT / 3));
        //layout
        this.setLayout(this);
        //add the components
        this.add(closeButton);
      }

      /**
      *Paints the <code>ImageComponent</code>.
      */
      protected final void paintComponent(Graphics g) {
        // The image is drawn first and the border over it. The border is sized from the screen,
        // like the preferred size, not from the current width and height.
        super.paintComponent(g);
        //draw splash image
        g.drawImage(splashIcon.getImage(), 0, 0, null);
        //draw border
        Borders.drawFadingBorderInside((Graphics2D) g, 0, 0, SCREEN_WIDTH / 3, SCREEN_HEIGHT / 3, 15, COLORS, FRACTIONS, SIDES);
      }

      /**
      *Lays out the <code>ImageComponent</code>.
      */
      public final void layoutContainer(Container parent) {
        //close button
        closeButton.setBounds(parent.getWidth() - 10 - 30, 10, 30, 30);
      }
    }

    //=====================================================================================================

    /**
    *Listener class to move the program
    */
    private final class MoveListener implements DefaultMouseListener, DefaultMouseMotionListener {

      /**
       * null means no drag is in progress.
       */
      private Point start = null;

      /**
      *Stores the starting point of the drag.
      */
      public final void mousePressed(MouseEvent event) {
        //test for simple left mouse press
        if (!Modifiers.isButton1Press(event)) {
          // A press with another button or any modifier cancels a drag.
          start = null;
          return;
        }

        //store starting point
        start = event.getPoint();
      }

      /**
      *Empties the saved point.
      */
      public final void mouseReleased(MouseEvent event) {
        //release starting point
        start = null;
      }

      /**
      *Relocates the program to the new point.
      */
      public final void mouseDragged(MouseEvent event) {
        //test if starting point is dragged
        if (start == null) {
          return;
        }
        //test if only the left mouse button is held
        if (event.getModifiersEx() != MouseEvent.BUTTON1_DOWN_MASK) {
          // Another button or modifier held mid-drag ends the drag. Moving resumes only after a
          // new plain left press.
          start = null;
          return;
        }
        //get current relative delta X and Y values
        Point p = event.getPoint();
        // start stays fixed because the panel moves with the frame, so the pointer's offset from
        // start is the movement since the last event. Example: start (100, 50) and pointer (110,
        // 45) give dX -10 and dY 5, which moves the frame 10 right and 5 up.
        int dX = start.x - p.x;
        int dY = start.y - p.y;
        //move program
        Point location = Mainframe.this.getLocation();
        Mainframe.this.setLocation(location.x - dX, location.y - dY);
      }
    }

    
}

package application;

import data.Data;

import elements.buttons.iconButtons.ButtonClose;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;

/**
*<code>JButton</code> subclass to close the mainframe
*/
final class CloseButton extends ButtonClose implements ActionListener {

  /**
  *<code>long</code> constant for serialization
  */
  private static final long serialVersionUID = -1066205945947549938L;

  /**
  *Creates a <code>CloseButton</code>.
  */
  CloseButton() {
    super();
    //client properties
    this.putClientProperty("JButton.buttonType", "borderless");
    //locking properties
    this.setContentAreaFilled(false);
    //listeners
    this.setFocusable(false);
    // Not focusable, so keyboard activation cannot fire it, and the handler acts only on a plain
    // left click. Data.mainframe must already be set when that click arrives.
    this.addActionListener(this);
  }

  /**
  *Handles ActionEvent in form of mouse clicks.
  *<p>
  *Close the program immediately.
  */
  public final void actionPerformed(ActionEvent event) {
    //only process if button was pressed normally
    if (event.getModifiers() != InputEvent.BUTTON1_MASK) {
      //special modifiers present (CTRL, SHIFT, etc.)
      return;
    }
    //close the program
    Data.mainframe.closeWindow(Data.mainframe);
  }
}

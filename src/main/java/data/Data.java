package data;

import application.Mainframe;

/**
*Class to contain all the shared resources.
*/
public final class Data {

  /**
  *<code>Mainframe</code> object for the entire program
  */
  public static      Mainframe mainframe;
  
}

package layoutmanagers;

import java.awt.CardLayout;

/**
 * The library's card layout.
 */
public class MyCardLayout extends CardLayout {

	private static final long	serialVersionUID	= 1L;

}

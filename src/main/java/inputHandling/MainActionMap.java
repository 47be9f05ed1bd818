package inputHandling;

import javax.swing.ActionMap;

/**
 * Action map shared by the components of one window.
 */
public final class MainActionMap extends ActionMap {

	private static final long serialVersionUID = 1559301457604218473L;
}

package inputHandling;

import javax.swing.InputMap;

/**
 * Input map shared by the components of one window.
 */
public final class MainInputMap extends InputMap {

	private static final long serialVersionUID = -6405721493827361650L;
}

package optimizer.application.gear.input.manual;

import java.awt.Component;

public interface ComponentSearch
								extends
									optimizer.application.gear.ComponentSearch
{

	/**
	 * Search for the {@link ManualInputPanel} that contains this Component.
	 * 
	 * @param thisComponent
	 *            Component to begin the search with.
	 * @return {@link ManualInputPanel}
	 */
	public default ManualInputPanel getManualPanel(Component thisComponent) {

		Component c = thisComponent;

		// The component must sit inside a ManualInputPanel. Otherwise c becomes null and getParent
		// throws a NullPointerException.
		while (!(c instanceof ManualInputPanel)) {
			c = c.getParent();
		}

		return (ManualInputPanel) c;
	}
}

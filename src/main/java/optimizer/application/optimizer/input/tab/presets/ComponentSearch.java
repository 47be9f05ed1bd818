/*
 * Adds a default method that walks up the parent chain from a component to its enclosing
 * PresetsPanel.
 */
package optimizer.application.optimizer.input.tab.presets;

import java.awt.Component;

public interface ComponentSearch extends optimizer.application.optimizer.input.tab.ComponentSearch
{
	public default PresetsPanel getTabPresetsPanel(Component thisComponent)
	{
		Component c = thisComponent;
		// The component must sit inside a PresetsPanel. Otherwise c becomes null and getParent
		// throws NullPointerException.
		while(!(c instanceof PresetsPanel))
		{
			c = c.getParent();
		}
		
		return (PresetsPanel) c;
	}
}

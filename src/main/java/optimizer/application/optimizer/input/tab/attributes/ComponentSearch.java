/*
 * Adds a default method that walks up the parent chain from a component to its enclosing
 * AttributesPanel.
 */
package optimizer.application.optimizer.input.tab.attributes;

import java.awt.Component;

public interface ComponentSearch extends optimizer.application.optimizer.input.tab.ComponentSearch
{
	default AttributesPanel getTabAttributesPanel(Component thisComponent)
	{
		Component c = thisComponent;
		// The component must sit inside an AttributesPanel. Otherwise c becomes null and getParent
		// throws NullPointerException.
		while(!(c instanceof AttributesPanel))
		{
			c = c.getParent();
		}
		return (AttributesPanel) c;
	}
}

/*
 * Lets a component find its enclosing GearDialog by walking up getParent links until one is found.
 */
package optimizer.dialogs.gearChange;

import java.awt.Component;

public interface ComponentSearch {

	public default GearDialog getGearDialog(final Component thisComponent) {
		Component c = thisComponent;
		
		do {
			if (c instanceof GearDialog)
				return (GearDialog) c;
			
			c = c.getParent();
		} while (true);
	}
	
}

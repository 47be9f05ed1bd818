/*
 * Walks up the Swing parent chain from a component to the nearest enclosing FactionPanel or
 * GalleryPanel.
 */
package optimizer.application.hero.gallery;

import java.awt.Component;

public interface ComponentSearch
{
	public default FactionPanel<?> getFactionPanel(Component thisComponent)
	{
		// The caller must sit inside the wanted panel: with no such ancestor, c becomes null and
		// c.getParent() throws NullPointerException.
		for (Component c = thisComponent; true; c = c.getParent())
		{
			if (c instanceof FactionPanel) { return (FactionPanel<?>) c; }
		}
	}
	
	public default GalleryPanel<?> getGalleryPanel(Component thisComponent)
	{
		for (Component c = thisComponent; true; c = c.getParent())
		{
			if (c instanceof GalleryPanel) { return (GalleryPanel<?>) c; }
		}
	}
}

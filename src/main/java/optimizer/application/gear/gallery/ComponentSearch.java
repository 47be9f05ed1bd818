/*
 * Parent-chain searches for gallery controls: one finds the enclosing SetPanel, the other the
 * enclosing GalleryPanel. Each loops until an instanceof match; if there is none above, the walk
 * reaches null and throws NullPointerException.
 */
package optimizer.application.gear.gallery;

import java.awt.Component;

public interface ComponentSearch {

    default SetPanel<?> getSetPanel(final Component thisComponent) {
        Component c = thisComponent;

        while(true) {
            if(c instanceof SetPanel<?>) return (SetPanel<?>)c; else c = c.getParent();
        }
    }

    default GalleryPanel<?> getGalleryPanel(final Component thisComponent) {
        Component c = thisComponent;

        while(true) {
            if(c instanceof GalleryPanel<?>) return (GalleryPanel<?>)c; else c = c.getParent();
        }
    }
}

package optimizer.application.gear.manage;

import java.awt.Component;

/** Interface with methods for searching parent components.
 *  The methods defined in here are really handy for a very quick access to common containers higher up the component tree. */
public interface ComponentSearch {


    /** Quickly finds and returns the manage panel higher up the component tree. */
    public default ManagePanel getManagePanel(Component thisComponent) {
        // The search starts at the given component itself and climbs its parents. It only returns
        // once a ManagePanel is found, so callers must sit inside one.
        for (Component c = thisComponent; ; c = c.getParent()) {
            if (c instanceof ManagePanel) return (ManagePanel)c;
        }
    }
}

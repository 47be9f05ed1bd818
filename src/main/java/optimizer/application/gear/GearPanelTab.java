/*
 * Two-page tab container: the manage/edit panel at index TAB_MANAGE and the add panel at TAB_ADD.
 * Both panels are created as fields before the constructor adds them as pages.
 */
package optimizer.application.gear;

import interfaces.Dimensions;

import optimizer.application.Tab;
import optimizer.application.TabLabel;
import optimizer.application.gear.add.AddPanel;
import optimizer.application.gear.manage.ManagePanel;

final class GearPanelTab extends Tab implements Dimensions {

    public static final int TAB_MANAGE = 0;
    public static final int TAB_ADD = 1;

    /**
     * Package-visible so GearPanel can forward gear changes to it.
     */
    ManagePanel managePanel = new ManagePanel();
    AddPanel addPanel = new AddPanel();


    GearPanelTab() {
        super();

        createGUI();
        setupThis();
    }

    private final void createGUI() {
        addFocusableTabContent(managePanel, TabLabel.createTabLabel("Manage | Edit", null), TAB_MANAGE, null);
        addFocusableTabContent(addPanel, TabLabel.createTabLabel("Add", null), TAB_ADD, null);
    }

    private final void setupThis() {
        setPreferredSize(D_0_0);
    }
}

/*
 * Runs start-up in a fixed order. It silences logging, sets up the UI colours, reads the app data
 * location, loads the icons, heroes, gear and lock data, builds the three singleton dialogs, and
 * finally creates and shows the main frame on the Swing event thread.
 */
package optimizer.support;

import interfaces.Colors;

import java.util.logging.LogManager;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import optimizer.application.Mainframe;
import optimizer.data.Data;
import optimizer.data.Icons;
import optimizer.dialogs.gearChange.GearDialog;
import optimizer.dialogs.gearChooser.GearChooserDialog;
import optimizer.dialogs.heroChooser.HeroChooserDialog;

import other.WindowProperties;
import other.defaults.DefaultStarter;

import shared.DataLocator;

final class Starter extends DefaultStarter implements Colors {

    @Override
    public final void run() {

        LogManager.getLogManager().reset();

        initializeLayout();

        UIManager.put("TabbedPane.tabSeparatorColor", C_UI_BACKGROUND_DARKER);
        UIManager.put("TabbedPane.contentAreaColor", C_UI_BACKGROUND_DARKER);

        try {
            // DataLocator folder paths start from this value, so it must be set before any icon or
            // data loading. An exception here ends the program with exit status 0.
            DataLocator.appDataPath = System.getenv("LOCALAPPDATA");
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(0);
        }

        WindowProperties.create(1300, 900);

        Icons.loadProgramIcons();
        Icons.loadTabIcons();
        Icons.loadFactionIcons();
        Icons.loadSetIcons();
        Icons.loadGearTypeIcons();
        Icons.loadClassIcons();
        Icons.loadRarityIcons();
        Icons.loadGearSetLeftIcons();
        Icons.loadGearSetRightIcons();

        Data.loadHeroes();
        Data.loadGear();
        Data.loadLocked();

        // Each dialog's static open uses the instance created here.
        GearDialog.create();
        HeroChooserDialog.create();
        GearChooserDialog.create();

        // GearChooserDialog.open centres itself on the Data.mainframe that is assigned here.
        SwingUtilities.invokeLater(() -> {
            Data.mainframe = new Mainframe();
            System.out.println("-1");
            Data.mainframe.setVisible(true);
        });

    }

}

/*
 * Starts or aborts a multi-threaded optimization run from the input page, choosing between them by
 * the global Data.isOptimizing flag. Starting runs a chain of checks, each of which shows a popup
 * and returns early on failure. Between the checks, each input tab's data is pushed into
 * OptimizerData and the gear pieces there are filtered. A run that passes splits the weapon list
 * across ThreadOptimizer workers and starts one ThreadResultCollector over them. Aborting
 * interrupts all of them and resets the input panel. The fields keep the threads so that a later
 * click can reach them.
 */
package optimizer.application.optimizer.input;

import elements.buttons.MyButton;

import inputHandling.Modifiers;

import interfaces.Dimensions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Arrays;

import optimizer.application.optimizer.input.tab.Tab;
import optimizer.application.optimizer.logic.OptimizerConstants;
import optimizer.application.optimizer.logic.OptimizerData;
import optimizer.application.optimizer.logic.ThreadOptimizer;
import optimizer.application.optimizer.logic.ThreadResultCollector;
import optimizer.data.Data;

import other.EventFactory;

import shared.dialogs.popup.DecisionPopup;
import shared.dialogs.popup.MessagePopup;
import shared.interfaces.Attributes;
import shared.interfaces.GearTypes;

final class OptimizeButton
    extends MyButton
    implements ActionListener, Attributes, ComponentSearch, Dimensions, GearTypes, OptimizerConstants {

  private static final long serialVersionUID = 3167872248958633458L;

  /**
   * Empty until the first run, so an interrupt before any start loops over nothing.
   */
  ThreadOptimizer[] optimizerThreads = {};

  /**
   * Holds no panel; startThreads replaces it on each start, before the workers run.
   */
  ThreadResultCollector collectorThread = new ThreadResultCollector(null);

  OptimizeButton() {
    super("Optimize");
    setPreferredSize(D_BUTTON);

    addActionListener(this);
  }

  @SuppressWarnings("hiding")
  @Override
  public final void actionPerformed(final ActionEvent event) {
    // Events that Modifiers.isAltOrMouse rejects are ignored.
    if (!Modifiers.isAltOrMouse(event)) {
      return;
    }

    final InputPanel panel = getOptimizerInputPanel(this);
    if (Data.isOptimizing) {
      interruptOptimization(panel);
    } else {
      startOptimization(panel);
    }
  }

  /**
   * Each tab's setData is called right before the check that follows it. arePiecesRemaining runs
   * only after processInputData and the presets tab have updated OptimizerData.gearPieces. Any
   * failing check returns before startThreads, so no threads are started.
   */
  final void startOptimization(final InputPanel panel) {
    if (!isEveryPieceTypePresent()) {
      return;
    }

    if (!isHeroSet(panel)) {
      return;
    }

    panel.tab.getTabContent(Tab.TAB_ATTRIBUTES).setData();
    if (!isWeightSet(panel)) {
      return;
    }

    panel.tab.getTabContent(Tab.TAB_SETS).setData();
    if (!areSetsSelected(panel)) {
      return;
    }

    processInputData();

    panel.tab.getTabContent(Tab.TAB_PRESETS).setData();
    if (!arePiecesRemaining()) {
      return;
    }

    startThreads(panel);

    // Results are cleared only once the threads are running; the null string replaces the 'Ready'
    // text that InputPanel sets.
    getOptimizerPanel(panel).clearResults();
    setText("Abort");
    panel.progress.setString(null);
  }

  /**
   * Checks the raw gear lists in Data before any filtering; one empty list among the five types is
   * enough to block the run.
   */
  private final boolean isEveryPieceTypePresent() {
    if (Data.weapons.isEmpty() || Data.breasts.isEmpty() || Data.bangles.isEmpty()
        || Data.amulets.isEmpty() || Data.rings.isEmpty()) {
      final String text1 = "Cannot start the optimization process.";
      final String text2 = "At least one gear piece of every type (weapon, breast, bangle, amulet, ring) is required.";
      new MessagePopup(Data.mainframe, text1, text2);
      return false;
    }

    return true;
  }

  private final boolean isHeroSet(final InputPanel panel) {
    if (OptimizerData.hero == null) {
      final String text1 = "Cannot start the optimization process.";
      final String text2 = "Please select a hero to optimize.";
      final String[] buttons = { "Abort", "Choose" };
      final String[] tooltips = { "Abort the optimization process [Alt + A]", "Open the dialog to choose a hero [Alt + C]" };
      final int[] shortcuts = { KeyEvent.VK_A, KeyEvent.VK_C };
      final DecisionPopup dialog = new DecisionPopup(Data.mainframe, text1, text2, buttons, tooltips, shortcuts, 1, 0);
      final int decision = dialog.open();
      // Decision 0 is the Abort button; otherwise a synthetic action event sent to the hero button
      // opens the chooser.
      if (decision == 0) {
        return false;
      }

      panel.heroButton.actionPerformed(EventFactory.createActionEvent(panel.heroButton, 0));
      // Checked again because the chooser can close without a choice, which leaves the hero unset.
      if (OptimizerData.hero == null) {
        return false;
      }
    }

    return true;
  }

  private final boolean isWeightSet(final InputPanel panel) {
    for (int i = 0; i < ATTRIBUTE_OPTIMIZE_AMOUNT; i++) {
      // NaN counts as no importance; one non-NaN entry among the optimized attributes is enough to
      // pass.
      if (!Float.isNaN(OptimizerData.attributes[RESTRICTION_IMPORTANCE][i])) {
        return true;
      }
    }

    final String text1 = "Cannot start the optimization process.";
    final String text2 = "At least one attribute is required to have an importance set.";
    new MessagePopup(Data.mainframe, text1, text2);
    panel.showTab(Tab.TAB_ATTRIBUTES);
    return false;
  }

  private final boolean areSetsSelected(final InputPanel panel) {
    // Left sets are checked first, so when both lists are empty only the left-side message
    // appears.
    if (OptimizerData.leftSets.isEmpty()) {
      final String text1 = "Cannot start the optimization process.";
      final String text2 = "At least one left side set must be selected.";
      new MessagePopup(Data.mainframe, text1, text2);
      panel.showTab(Tab.TAB_SETS);
      return false;
    } else if (OptimizerData.rightSets.isEmpty()) {
      final String text1 = "Cannot start the optimization process.";
      final String text2 = "At least one right side set must be selected.";
      new MessagePopup(Data.mainframe, text1, text2);
      panel.showTab(Tab.TAB_SETS);
      return false;
    }

    return true;
  }

  private final boolean arePiecesRemaining() {
    for (int i = 0; i < GEAR_TYPE_AMOUNT; i++) {
      // This runs on the filtered pieces, so it catches types whose pieces were all filtered out;
      // it also ensures at least one weapon, which keeps progressPerWeapon in startThreads finite.
      if (OptimizerData.gearPieces[i].length == 0) {
        final String text1 = "Cannot start the optimization process.";
        final String text2 = "No " + GEAR_TYPE_NAMES[i] + "s are matching the optimizer input.";
        new MessagePopup(Data.mainframe, text1, text2);
        return false;
      }
    }

    return true;
  }

  private final void processInputData() {
    OptimizerData.init();

    OptimizerData.filterLocked();

    OptimizerData.filterSetsLeft();

    OptimizerData.filterSetsRight();

    OptimizerData.filterGoodPieces(30);

    OptimizerData.set();
  }

  private final void startThreads(final InputPanel panel) {
    // One worker fewer than the available processors, but at least one: 8 processors give 7
    // workers, and 1 processor gives 1.
    final int threadCount = Math.max(1, Runtime.getRuntime().availableProcessors() - 1);
    // Example with 23 weapons and 7 workers: 3 weapons each, with 2 left over, which the first two
    // workers absorb.
    int weaponsPerThread = OptimizerData.gearPieces[GEAR_TYPE_WEAPON].length / threadCount;
    int weaponsRemaining = OptimizerData.gearPieces[GEAR_TYPE_WEAPON].length - weaponsPerThread * threadCount;
    // Each worker receives this share with the panel; with 23 weapons it is about 4.35, and the
    // shares of all weapons add up to 100.
    final float progressPerWeapon = 100f / OptimizerData.gearPieces[GEAR_TYPE_WEAPON].length;

    optimizerThreads = new ThreadOptimizer[threadCount];
    // The first threads each take one of the remaining weapons in addition to their share
    for (int thread = 0; thread < threadCount; thread++) {
      int weaponStart;
      int weaponEnd;
      if (thread < weaponsRemaining) {
        // Continuing the example, worker 0 covers weapons 0 to 3 and worker 1 covers 4 to 7, four
        // weapons each.
        weaponStart = thread * weaponsPerThread + thread;
        weaponEnd = weaponStart + weaponsPerThread - 1 + 1;
      } else {
        // Later workers are offset by the leftovers: worker 2 covers 8 to 10 and worker 6 covers
        // 20 to 22, so all 23 weapons are covered once. With fewer weapons than workers,
        // weaponsPerThread is 0 and these workers get weaponEnd = weaponStart - 1, which is an
        // empty range.
        weaponStart = thread * weaponsPerThread + weaponsRemaining;
        weaponEnd = weaponStart + weaponsPerThread - 1;
      }
      // The end index of copyOfRange is exclusive, hence weaponEnd + 1; each worker gets its own
      // array.
      optimizerThreads[thread] = new ThreadOptimizer(
          Arrays.copyOfRange(OptimizerData.gearPieces[GEAR_TYPE_WEAPON], weaponStart, weaponEnd + 1), progressPerWeapon, panel);
    }

    // The flag is raised before the workers start, so a click during startup already takes the
    // abort path.
    Data.isOptimizing = true;

    collectorThread = new ThreadResultCollector(panel, optimizerThreads);

    for (int i = 0; i < threadCount; i++) {
      optimizerThreads[i].start();
    }
    // The collector joins the optimizer threads, so it starts once they have started.
    collectorThread.start();
  }

  final void interruptOptimization(final InputPanel panel) {
    // Returns at once unless a run is flagged, which lets InputPanel.startOptimization call this
    // before every start.
    if (!Data.isOptimizing) {
      return;
    }

    collectorThread.interrupt();

    for (int i = 0; i < optimizerThreads.length; i++) {
      optimizerThreads[i].interrupt();
    }

    // Puts the button text back to Optimize and the progress bar back to 0 with the 'Ready' text.
    panel.reset();
  }
}

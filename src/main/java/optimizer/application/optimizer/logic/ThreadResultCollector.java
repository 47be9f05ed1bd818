/*
 * Waits for all optimizer threads, merges their top lists per set type, and publishes the best
 * builds to the UI. Each thread's scores are relative to its own best build, so the merged lists
 * are rescored against one common first build before sorting. They are then cut to BUILD_AMOUNT
 * entries. Data.isOptimizing is cleared on the Swing event thread in both the interrupted and the
 * finished case.
 */
package optimizer.application.optimizer.logic;

import java.util.ArrayList;
import java.util.Collections;

import javax.swing.SwingUtilities;

import optimizer.application.optimizer.input.InputPanel;
import optimizer.data.Data;
import optimizer.data.ingame.Build;

public class ThreadResultCollector extends Thread implements OptimizerConstants {

    private final ThreadOptimizer[] threads;

    InputPanel display;

    public ThreadResultCollector(final InputPanel display, final ThreadOptimizer... threads) {
        this.threads = threads;
        this.display = display;
    }

    @Override
    public final void run() {
        for (int i = 0; i < threads.length; i++) {
            try {
                // Catching the exception clears the interrupt flag, so it is set again for the
                // check below. Any further join then throws at once, so all remaining joins take
                // this path too.
                threads[i].join();
            } catch (final InterruptedException exception) {
                interrupt();
            }
        }
        // When interrupted, only the busy flag is cleared and no results are shown.
        if (isInterrupted()) {
            SwingUtilities.invokeLater(() -> {
                Data.isOptimizing = false;
            });
            return;
        }
        final ArrayList<ArrayList<Build>> results = new ArrayList<>(2);
        final int resultAmount = threads.length * BUILD_AMOUNT;
        // Two merged lists, indexed by SET_RIGHT and SET_BROKEN as in each thread's results.
        for (int k = 0; k < 2; k++) {
            results.add(new ArrayList<Build>(resultAmount));
        }
        for (int t = 0; t < threads.length; t++) {
            for (int h = 0; h < 2; h++) {
                results.get(h).addAll(threads[t].results.get(h));
            }
        }
        for (int r = 0; r < 2; r++) {
            final ArrayList<Build> list = results.get(r);
            final int elements = list.size();
            if (elements != 0) {
                // The first merged build becomes the shared reference with score 0, and every
                // other build is rescored against it so builds from different threads can be
                // compared.
                final Build first = list.get(0);
                first.score = 0;
                for (int h = 1, size = list.size(); h < size; h++) {
                    list.get(h).calculateScore(first);
                }
                // Build's natural order, reversed, gives the final ranking.
                Collections.sort(list);
                Collections.reverse(list);
                // For example, four threads can give up to 40 builds, of which the first 10
                // remain; trimToSize then frees the unused capacity.
                if (elements > BUILD_AMOUNT) {
                    list.subList(BUILD_AMOUNT, elements).clear();
                    list.trimToSize();
                }
            }
        }
        // UI changes run on the event thread. The lambda checks this collector's interrupt flag
        // again and skips the results if it was set meanwhile.
        SwingUtilities.invokeLater(() -> {
            Data.isOptimizing = false;
            if (isInterrupted()) {
                return;
            }
            Data.mainframe.getOptimizerPanel().setResults(results.get(SET_RIGHT), SET_RIGHT);
            Data.mainframe.getOptimizerPanel().setResults(results.get(SET_BROKEN), SET_BROKEN);
            display.reset();
        });
    }

}

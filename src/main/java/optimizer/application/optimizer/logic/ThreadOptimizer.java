/*
 * Searches one share of the weapons against every breast, bangle, amulet and ring in
 * OptimizerData.gearPieces, on its own thread. One Build is reused for each combination and filled
 * with the shared hero. Valid builds go into one of two top lists by set type, kept in descending
 * score order and capped at BUILD_AMOUNT. Scores are relative to the first build of the list.
 * After each weapon it reports progress and checks for interruption. Only a finished run copies
 * both lists into results, which ThreadResultCollector reads after joining.
 */
package optimizer.application.optimizer.logic;

import java.util.ArrayList;

import optimizer.application.optimizer.input.InputPanel;
import optimizer.data.ingame.Build;
import optimizer.data.ingame.GearPiece;

import shared.interfaces.Attributes;
import shared.interfaces.GearTypes;

public final class ThreadOptimizer extends Thread implements Attributes, GearTypes, OptimizerConstants {

    /**
     * One mutable build is overwritten for every combination, so anything kept in a list must be a
     * clone.
     */
    final Build build    = new Build();
    ArrayList<Build>
    noSet    = new ArrayList<>(BUILD_AMOUNT),
            rightSet = new ArrayList<>(BUILD_AMOUNT);
    /**
     * Filled only at the end of a finished run; an interrupted thread leaves it empty.
     */
    ArrayList<ArrayList<Build>> results  = new ArrayList<>(2);

    GearPiece[] weapons;
    long        startTime;

    InputPanel display;
    private final float progressPerWeapon;

    public ThreadOptimizer(final GearPiece[] weapons, final float progressPerWeapon, final InputPanel display) {
        this.weapons = weapons;
        this.progressPerWeapon = progressPerWeapon;
        this.display = display;
    }

    @Override
    public final void run() {
        // Each loop counts down from the last index; the order does not change which builds end up
        // in the lists.
        for (int weapon = weapons.length - 1; weapon >= 0; weapon--) {
            for (int breast = OptimizerData.gearPieces[GEAR_TYPE_BREAST].length - 1; breast >= 0; breast--) {
                for (int bangle = OptimizerData.gearPieces[GEAR_TYPE_BANGLE].length - 1; bangle >= 0; bangle--) {
                    for (int amulet = OptimizerData.gearPieces[GEAR_TYPE_AMULET].length - 1; amulet >= 0; amulet--) {
                        for (int ring = OptimizerData.gearPieces[GEAR_TYPE_RING].length - 1; ring >= 0; ring--) {
                            final GearPiece wea = weapons[weapon];
                            final GearPiece bre = OptimizerData.gearPieces[GEAR_TYPE_BREAST][breast];
                            final GearPiece ban = OptimizerData.gearPieces[GEAR_TYPE_BANGLE][bangle];
                            final GearPiece amu = OptimizerData.gearPieces[GEAR_TYPE_AMULET][amulet];
                            final GearPiece rin = OptimizerData.gearPieces[GEAR_TYPE_RING][ring];
                            build.setPieces(OptimizerData.hero, wea, bre, ban, amu, rin);
                            build.calculateStats();
                            boolean scoreCalculated = false;
                            // Set types other than these two leave scoreCalculated false, so the
                            // build is dropped.
                            switch (build.setType) {
                                case SET_RIGHT:
                                    scoreCalculated = shouldCheckBuild(rightSet);
                                    break;
                                case SET_BROKEN:
                                    scoreCalculated = shouldCheckBuild(noSet);
                                    break;
                            }
                            if (scoreCalculated) {
                                checkBuild(build);
                            }
                        }
                    }
                }
            }
            // Interruption is noticed only between weapons, so a stop waits until the current
            // weapon's combinations are done.
            if (isInterrupted()) {
                return;
            }
            display.addProgress(progressPerWeapon);
        }
        // Adding in this order puts each list at the index its constant names, 0 then 1.
        results.add(SET_RIGHT, rightSet);
        results.add(SET_BROKEN, noSet);
    }

    /**
     * Drops invalid builds. For a list that has entries, scores the build against the list head
     * and lets checkBuild place it. The first valid build of a type becomes that head with score
     * 0, stored as a clone. False is returned for it so it is not inserted a second time.
     */
    private final boolean shouldCheckBuild(final ArrayList<Build> list) {
        if (!build.isValid()) {
            return false;
        }
        if (!list.isEmpty()) {
            build.calculateScore(list.get(0));
            return true;
        }
        build.score = 0;
        list.add(build.clone());
        return false;
    }

    /**
     * Inserts a clone at the first position whose score is lower, keeping the list descending and
     * at most BUILD_AMOUNT long. A full list rejects a build scoring below its last entry, and
     * also one only tying the last, because the insertion test uses a strict greater-than. For
     * example, with a full list 5, 4, ... and a new score of 4.5, the build goes to index 1 and
     * the last entry is dropped.
     */
    private final void checkBuild(final Build build) {
        ArrayList<Build> list = null;
        switch (build.setType) {
            case SET_RIGHT:
                list = rightSet;
                break;
            case SET_BROKEN:
                list = noSet;
                break;
        }
        // The list cannot be null, because this is called only for builds whose set type passed
        // the switch in run.
        int size = list.size();
        if (size == BUILD_AMOUNT) {
            if (build.score < list.get(BUILD_AMOUNT - 1).score) {
                return;
            }
        }
        int insertPos = -1;
        for (int i = 0; i < size; i++) {
            if (build.score > list.get(i).score) {
                insertPos = i;
                break;
            }
        }
        if (insertPos == -1 && size < BUILD_AMOUNT) {
            insertPos = size;
        }
        if (insertPos != -1) {
            final Build newBuild = build.clone();
            if (size == BUILD_AMOUNT) {
                list.remove(BUILD_AMOUNT - 1);
                size--;
            }
            list.add(insertPos, newBuild);
            size++;
            // A new head changes the reference all scores are relative to, so every other entry is
            // rescored against it.
            if (insertPos == 0) {
                final Build best = list.get(0);
                for (int i = 1; i < size; i++) {
                    list.get(i).calculateScore(best);
                }
            }
        }
    }
}

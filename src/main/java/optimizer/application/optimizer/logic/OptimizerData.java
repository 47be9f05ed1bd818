/*
 * Holds the optimizer's input as static shared state and narrows the candidate gear before a
 * search. init refills the five per-type working sets from the full Data lists. filterLocked,
 * filterSetsLeft and filterSetsRight, and filterGoodPieces only remove pieces, so init must come
 * before them. set then copies each working set into gearPieces, the arrays the optimizer threads
 * read. Left set numbers filter weapons and breasts, and right set numbers filter bangles, amulets
 * and rings.
 */
package optimizer.application.optimizer.logic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import optimizer.data.Data;
import optimizer.data.ingame.GearPiece;
import optimizer.data.ingame.Hero;

import shared.interfaces.Attributes;
import shared.interfaces.GearAttributes;
import shared.interfaces.GearSets;
import shared.interfaces.GearTypes;

public final class OptimizerData implements Attributes, GearAttributes, GearSets, GearTypes, OptimizerConstants {

    public static Hero hero;

    /**
     * Rows are the RESTRICTION_* indices and columns are attribute indices; only the minimum and
     * importance rows are read here.
     */
    public static float[][] attributes = new float[RESTRICTION_AMOUNT][ATTRIBUTE_OPTIMIZE_AMOUNT];
    /**
     * One array per gear type, filled by set(); the inner arrays stay null until then.
     */
    public static GearPiece[][] gearPieces = new GearPiece[GEAR_TYPE_AMOUNT][];

    /**
     * One working set per gear type, refilled by init and shrunk by the filters.
     */
    private static HashSet<GearPiece> weaponFilter = new HashSet<>(1867);
    private static HashSet<GearPiece> breastFilter = new HashSet<>(1867);
    private static HashSet<GearPiece> bangleFilter = new HashSet<>(1867);
    private static HashSet<GearPiece> amuletFilter = new HashSet<>(1867);
    private static HashSet<GearPiece> ringFilter   = new HashSet<>(1867);

    /**
     * Set numbers chosen per side, replaced wholesale by SetsPanel.setData.
     */
    public static HashSet<Integer> leftSets = new HashSet<>(23);
    public static HashSet<Integer> rightSets = new HashSet<>(37);

    public static final void init() {
        init(weaponFilter, Data.weapons);
        init(breastFilter, Data.breasts);
        init(bangleFilter, Data.bangles);
        init(amuletFilter, Data.amulets);
        init(ringFilter, Data.rings);
    }

    /**
     * @see optimizer.application.optimizer.logic.OptimizerData#weaponFilter
     * @see optimizer.application.optimizer.logic.OptimizerData#breastFilter
     * @see optimizer.application.optimizer.logic.OptimizerData#bangleFilter
     * @see optimizer.application.optimizer.logic.OptimizerData#amuletFilter
     * @see optimizer.application.optimizer.logic.OptimizerData#ringFilter
     */
    private static final void init(final HashSet<GearPiece> set, final ArrayList<GearPiece> list) {
        // Clearing first lets pieces removed by an earlier run come back, and keeps the set equal
        // to the list's distinct pieces.
        set.clear();
        set.addAll(list);
    }

    /**
     * Each array follows the HashSet's iteration order, not the order of the Data lists.
     */
    public static final void set() {
        gearPieces[GEAR_TYPE_WEAPON] = set(weaponFilter);
        gearPieces[GEAR_TYPE_BREAST] = set(breastFilter);
        gearPieces[GEAR_TYPE_BANGLE] = set(bangleFilter);
        gearPieces[GEAR_TYPE_AMULET] = set(amuletFilter);
        gearPieces[GEAR_TYPE_RING] = set(ringFilter);
    }

    /**
     * The array is sized exactly, so toArray fills and returns that array.
     */
    private static final GearPiece[] set(final HashSet<GearPiece> set) {
        return set.toArray(new GearPiece[set.size()]);
    }

    /**
     * Drops every piece that reports itself locked, in all five gear types.
     */
    public static final void filterLocked() {
        filterLocked(weaponFilter);
        filterLocked(breastFilter);
        filterLocked(bangleFilter);
        filterLocked(amuletFilter);
        filterLocked(ringFilter);
    }

    /**
     * @see optimizer.application.optimizer.logic.OptimizerData#weaponFilter
     * @see optimizer.application.optimizer.logic.OptimizerData#breastFilter
     * @see optimizer.application.optimizer.logic.OptimizerData#bangleFilter
     * @see optimizer.application.optimizer.logic.OptimizerData#amuletFilter
     * @see optimizer.application.optimizer.logic.OptimizerData#ringFilter
     */
    private static final void filterLocked(final HashSet<GearPiece> pieces) {
        // Removal goes through the iterator, which is the way to delete while iterating a HashSet
        // without a ConcurrentModificationException.
        final Iterator<GearPiece> iterator = pieces.iterator();
        while (iterator.hasNext()) {
            final GearPiece piece = iterator.next();
            if (piece.isLocked()) {
                iterator.remove();
            }
        }
    }

    public static final void filterSetsLeft() {
        filterSets(leftSets, weaponFilter);
        filterSets(leftSets, breastFilter);
    }

    public static final void filterSetsRight() {
        filterSets(rightSets, bangleFilter);
        filterSets(rightSets, amuletFilter);
        filterSets(rightSets, ringFilter);
    }

    /**
     * @see optimizer.application.optimizer.logic.OptimizerData#leftSets
     * @see optimizer.application.optimizer.logic.OptimizerData#rightSets
     * @see optimizer.application.optimizer.logic.OptimizerData#weaponFilter
     * @see optimizer.application.optimizer.logic.OptimizerData#breastFilter
     * @see optimizer.application.optimizer.logic.OptimizerData#bangleFilter
     * @see optimizer.application.optimizer.logic.OptimizerData#amuletFilter
     * @see optimizer.application.optimizer.logic.OptimizerData#ringFilter
     */
    private static final void filterSets(final HashSet<Integer> sets, final HashSet<GearPiece> pieces) {
        final Iterator<GearPiece> iterator = pieces.iterator();
        while (iterator.hasNext()) {
            final GearPiece piece = iterator.next();
            // A piece stays only if its set number, boxed for the lookup, is among the selected
            // ones.
            if (!sets.contains(piece.set)) {
                iterator.remove();
            }
        }
    }

    /**
     * The relevant attributes are worked out once and shared by all five per-type passes.
     */
    public static final void filterGoodPieces(final int piecesToKeep) {
        final HashSet<Integer> relevantAttributes = new HashSet<>(11);

        buildRelevantAttributeSet(relevantAttributes);

        filterGoodPieces(piecesToKeep, relevantAttributes, weaponFilter);
        filterGoodPieces(piecesToKeep, relevantAttributes, breastFilter);
        filterGoodPieces(piecesToKeep, relevantAttributes, bangleFilter);
        filterGoodPieces(piecesToKeep, relevantAttributes, amuletFilter);
        filterGoodPieces(piecesToKeep, relevantAttributes, ringFilter);
    }

    /**
     * Keeps about piecesToKeep of the best-scoring pieces. Weapons and breasts skip the main-stat
     * step and are scored only by substats. For the other types, if enough pieces with a relevant
     * main stat survived, the others are gone and the rest are scored by substats. Otherwise all
     * pieces are back, and each piece with a relevant main stat gets a fixed score of 5 while the
     * rest are scored by substats.
     */
    private static final void filterGoodPieces(int piecesToKeep, final HashSet<Integer> relevantAttributes, final HashSet<GearPiece> pieces) {
        boolean removed;
        if (pieces == weaponFilter || pieces == breastFilter) {
            removed = true;
        } else {
            removed = removePiecesWithoutMainStat(pieces, relevantAttributes, piecesToKeep);
        }

        final HashMap<GearPiece, Float> scores = new HashMap<>(1867);
        float score;
        for (final GearPiece piece : pieces) {
            if (removed) {
                score = calculatePieceScore(relevantAttributes, piece);
            } else if (relevantAttributes.contains(piece.statType[0])) {
                score = 5;
            } else {
                score = calculatePieceScore(relevantAttributes, piece);
            }
            scores.put(piece, score);
        }

        // Sorting ascending and then reversing gives scores from highest to lowest.
        final ArrayList<Float> scoreList = new ArrayList<>(scores.values());
        Collections.sort(scoreList);
        Collections.reverse(scoreList);

        // Skip if the boundary is above the list
        if (scoreList.size() <= piecesToKeep) {
            // With no more pieces than the quota there is nothing to cut.
            return;
        }

        // Fill up boundary protected bracket (but still check if boundary is within the list)
        final float scoreThreshold = scoreList.get(piecesToKeep - 1);
        final int size = scoreList.size();
        for (; piecesToKeep < size && scoreList.get(piecesToKeep) == scoreThreshold; piecesToKeep++) {
        }

        // Remove pieces below the border
        for (final GearPiece gp : scores.keySet()) {
            if (scores.get(gp) < scoreThreshold) {
                pieces.remove(gp);
            }
        }
    }

    /**
     * Takes out every piece whose main stat (statType[0]) is not relevant. If fewer than
     * piecesToKeep are left, they are all put back and the method returns false. For example, 100
     * rings with 30 relevant main stats and a quota of 50 end up with all 100 and false.
     */
    private static final boolean removePiecesWithoutMainStat(final HashSet<GearPiece> pieces, final HashSet<Integer> relevantAttributes, final int piecesToKeep) {
        // Sized for the 0.75 load factor so the set never grows, even if every piece is removed.
        final HashSet<GearPiece> trashedPieces = new HashSet<>((int) (pieces.size() / 0.75 + 1));
        final Iterator<GearPiece> iterator = pieces.iterator();
        while (iterator.hasNext()) {
            final GearPiece piece = iterator.next();
            if (!relevantAttributes.contains(piece.statType[0])) {
                iterator.remove();
                trashedPieces.add(piece);
            }
        }
        if (pieces.size() < piecesToKeep) {
            // There are too few pieces with main stats so we re-add the others
            pieces.addAll(trashedPieces);
            return false;
        }
        return true;
    }

    /**
     * Adds each attribute with a positive minimum or importance. A flat HP, ATK or DEF pulls in
     * its percent variant, since percent lines raise the same stat. The count returned is taken
     * before those variants are added.
     */
    private static final int buildRelevantAttributeSet(final HashSet<Integer> set) {
        for (int i = 0; i < ATTRIBUTE_OPTIMIZE_AMOUNT; i++) {
            if (attributes[RESTRICTION_MIN][i] > 0 || attributes[RESTRICTION_IMPORTANCE][i] > 0) {
                set.add(i);
            }
        }
        final int maximumAttributes = set.size();

        if (set.contains(GEAR_ATTRIBUTE_HP)) {
            set.add(GEAR_ATTRIBUTE_HP_PERCENT);
        }
        if (set.contains(GEAR_ATTRIBUTE_ATK)) {
            set.add(GEAR_ATTRIBUTE_ATK_PERCENT);
        }
        if (set.contains(GEAR_ATTRIBUTE_DEF)) {
            set.add(GEAR_ATTRIBUTE_DEF_PERCENT);
        }
        return maximumAttributes;
    }

    /**
     * Sums, over substat slots 1 to 4, each relevant substat's value divided by
     * GearAttributes.getMax for its type. Slot 0, the main stat, is left out. For example, one
     * relevant substat at 4 with a maximum of 8 adds 0.5.
     */
    private static final float calculatePieceScore(final HashSet<Integer> relevantAttributes, final GearPiece piece) {
        float score = 0;
        float percent;
        for (int i = 1; i < 5; i++) {
            if (relevantAttributes.contains(piece.statType[i])) {
                percent = piece.statValue[i] / GearAttributes.getMax(piece.statType[i]);
                score  += percent;
            }
        }
        return score;
    }
}

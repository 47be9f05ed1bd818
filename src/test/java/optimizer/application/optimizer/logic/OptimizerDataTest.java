package optimizer.application.optimizer.logic;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import optimizer.data.Data;
import optimizer.data.ingame.GearPiece;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The filters that choose the pieces an optimizer run combines.
 */
final class OptimizerDataTest implements OptimizerConstants {

	private static final List<ArrayList<GearPiece>> LISTS = List.of(Data.weapons, Data.breasts, Data.bangles, Data.amulets, Data.rings);

	/**
	 * A piece of the type, set and main stat, with a first substat, added to Data's list of its type.
	 */
	private static GearPiece piece(final int type, final int set, final int mainType, final int subType, final float subValue) {
		final GearPiece g = new GearPiece();
		g.type = type;
		g.set = set;
		g.statType[0] = mainType;
		g.statValue[0] = 100;
		g.statType[1] = subType;
		g.statValue[1] = subValue;
		LISTS.get(type).add(g);
		return g;
	}

	private static Set<GearPiece> kept(final int type) {
		return Set.of(OptimizerData.gearPieces[type]);
	}

	@BeforeEach
	void clear() {
		LISTS.forEach(ArrayList::clear);
	}

	/**
	 * Locked pieces go; left sets filter only weapons and breasts, right sets only the other three;
	 * init undoes the filters.
	 */
	@Test
	void filtersDropLockedPiecesAndPiecesOutsideTheirSidesSets() {
		final GearPiece weapon = piece(0, 0, 1, 0, 0);
		piece(0, 5, 1, 0, 0);
		piece(0, 0, 1, 0, 0).lock();
		final GearPiece breast = piece(1, 0, 0, 0, 0);
		piece(1, 1, 0, 0, 0);
		piece(2, 0, 1, 0, 0);
		final GearPiece bangle = piece(2, 5, 1, 0, 0);
		final GearPiece amulet = piece(3, 5, 1, 0, 0);
		final GearPiece ring = piece(4, 5, 1, 0, 0);
		piece(4, 5, 1, 0, 0).lock();
		OptimizerData.leftSets = new HashSet<>(Set.of(0));
		OptimizerData.rightSets = new HashSet<>(Set.of(5));

		OptimizerData.init();
		OptimizerData.filterLocked();
		OptimizerData.filterSetsLeft();
		OptimizerData.filterSetsRight();
		OptimizerData.set();
		assertEquals(List.of(Set.of(weapon), Set.of(breast), Set.of(bangle), Set.of(amulet), Set.of(ring)),
				List.of(kept(0), kept(1), kept(2), kept(3), kept(4)));

		OptimizerData.init();
		OptimizerData.set();
		for (int type = 0; type < 5; type++) {
			assertEquals(new HashSet<>(LISTS.get(type)), kept(type));
		}
	}

	/**
	 * With ATK important, weapons keep the best ATK / ATK % substats, ties at the cut included; right
	 * side pieces without an ATK main stat go when enough others are left, else they are ranked
	 * behind those with one.
	 */
	@Test
	void filterGoodPiecesKeepsTheBestPiecesForTheWeightedAttributes() {
		OptimizerData.attributes = new float[RESTRICTION_AMOUNT][8];
		OptimizerData.attributes[RESTRICTION_IMPORTANCE][1] = 50;
		// substat scores: 330 / 660 = 0.5, 8.25 / 33 = 0.25, 165 / 660 = 0.25; the HP one 0
		final GearPiece w1 = piece(0, 0, 0, 1, 330);
		final GearPiece w2 = piece(0, 0, 0, 9, 8.25f);
		final GearPiece w3 = piece(0, 0, 0, 1, 165);
		piece(0, 0, 1, 0, 3000);
		final GearPiece bangle1 = piece(2, 0, 1, 0, 0);
		final GearPiece bangle2 = piece(2, 0, 9, 0, 0);
		piece(2, 0, 0, 1, 330);
		final GearPiece amulet1 = piece(3, 0, 1, 0, 0);
		final GearPiece amulet2 = piece(3, 0, 0, 1, 330);
		piece(3, 0, 0, 1, 66);

		OptimizerData.init();
		OptimizerData.filterGoodPieces(2);
		OptimizerData.set();
		assertEquals(Set.of(w1, w2, w3), kept(0));
		assertEquals(Set.of(bangle1, bangle2), kept(2));
		assertEquals(Set.of(amulet1, amulet2), kept(3));
	}
}

package optimizer.data.ingame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import optimizer.application.optimizer.logic.OptimizerConstants;
import optimizer.application.optimizer.logic.OptimizerData;

import org.junit.jupiter.api.Test;

/**
 * The rules a build rests on: its stats with set bonuses, its set type, its score and its validity.
 */
final class BuildTest implements OptimizerConstants {

	private static GearPiece piece(final int set, final int statType, final float value) {
		final GearPiece g = new GearPiece();
		g.set = set;
		g.statType[0] = statType;
		g.statValue[0] = value;
		return g;
	}

	/**
	 * Percentages (gear and set bonus) are taken of the hero's base, not of the running total; the
	 * left set bonus needs weapon and breast in one set; setPieces resets the stats and the set type.
	 */
	@Test
	void statsAddGearAndSetBonusesOnTheHerosBase() {
		final Hero hero = new Hero();
		hero.attributes[0] = 1000;
		hero.attributes[1] = 500;
		hero.attributes[2] = 200;
		final GearPiece weapon = piece(3, 1, 50);
		final GearPiece bangle = piece(4, 1, 10);
		final GearPiece amulet = piece(4, 8, 10);
		final Build build = new Build();

		build.setPieces(hero, weapon, piece(3, 9, 20), bangle, amulet, piece(4, 10, 50));
		build.calculateStats();
		// ATK 500 + 50 + 20 % of 500 + 10 + set 3's 10 % of 500; HP and DEF + 10 % and 50 % of base
		assertEquals(710, build.attributes[1], 1e-3);
		assertEquals(1100, build.attributes[0], 1e-3);
		assertEquals(300, build.attributes[2], 1e-3);
		assertEquals(SET_RIGHT, build.setType);
		assertEquals(4, build.set);

		build.setPieces(hero, weapon, piece(5, 9, 20), bangle, amulet, piece(6, 10, 50));
		build.calculateStats();
		assertEquals(660, build.attributes[1], 1e-3);
		assertEquals(300, build.attributes[2], 1e-3);
		assertEquals(SET_BROKEN, build.setType);
		assertEquals(-1, build.set);
	}

	/**
	 * The score adds the weighted percent change to the reference's score; NaN weight ignores an
	 * attribute, a soft cap caps this build's value only.
	 */
	@Test
	void scoreWeighsThePercentChangeUpToTheSoftCap() {
		for (final float[] row : OptimizerData.attributes) {
			Arrays.fill(row, Float.NaN);
		}
		OptimizerData.attributes[RESTRICTION_IMPORTANCE][1] = 0.5f;
		final Build top = new Build();
		top.score = 3;
		top.attributes[0] = 100;
		top.attributes[1] = 1000;
		final Build build = new Build();
		build.attributes[0] = 5000;
		build.attributes[1] = 1200;

		build.calculateScore(top);
		assertEquals(13, build.score, 1e-4);

		OptimizerData.attributes[RESTRICTION_SOFT_CAP][1] = 1100;
		build.calculateScore(top);
		assertEquals(8, build.score, 1e-4);
	}

	/**
	 * Results are sorted by score; builds of equal score compare as equal.
	 */
	@Test
	void buildsCompareByScore() {
		final Build low = new Build(), high = new Build(), same = new Build();
		high.score = same.score = 2;
		assertTrue(low.compareTo(high) < 0 && high.compareTo(low) > 0);
		assertEquals(0, high.compareTo(same));
		assertEquals(0, same.compareTo(high));
	}

	/**
	 * Minimum and maximum are inclusive bounds; a NaN bound is unset.
	 */
	@Test
	void isValidKeepsEveryValueWithinItsBounds() {
		Arrays.fill(OptimizerData.attributes[RESTRICTION_MIN], Float.NaN);
		Arrays.fill(OptimizerData.attributes[RESTRICTION_MAX], Float.NaN);
		OptimizerData.attributes[RESTRICTION_MIN][1] = 100;
		OptimizerData.attributes[RESTRICTION_MAX][1] = 200;
		final Build build = new Build();
		build.attributes[0] = -5;

		for (final float atk : new float[] { 100, 200 }) {
			build.attributes[1] = atk;
			assertTrue(build.isValid(), "ATK " + atk);
		}
		for (final float atk : new float[] { 99.5f, 200.5f }) {
			build.attributes[1] = atk;
			assertFalse(build.isValid(), "ATK " + atk);
		}
	}
}

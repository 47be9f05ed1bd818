package optimizer.data.ingame;

import optimizer.application.optimizer.logic.OptimizerConstants;
import optimizer.application.optimizer.logic.OptimizerData;

import shared.interfaces.Attributes;
import shared.interfaces.GearAttributes;
import shared.interfaces.GearSets;
import shared.interfaces.HeroAttributes;

/**
 * One hero with a weapon, breast, bangle, amulet and ring. attributes holds the hero's first 8
 * values, plus gear stats once calculateStats runs.
 */
public class Build implements Attributes, Cloneable, Comparable<Build>, OptimizerConstants, GearAttributes, GearSets, HeroAttributes {
	public static final int SCORE_CALCULATED = 0;
	public static final int INVALID_BUILD = SCORE_CALCULATED + 1;
	public static final int FIRST_BUILD_SET = INVALID_BUILD + 1;

	public float score = 0f;

	public Hero hero;

	public GearPiece weapon, breast, bangle, amulet, ring;
	public float[] attributes = new float[8];
	public int setType;
	public int set;

	/**
	 * The piece passed as helmet is stored in weapon, and it pairs with breast for the left set
	 * bonus. Must run before calculateStats.
	 */
	public final void setPieces(final Hero hero, final GearPiece helmet, final GearPiece breast, final GearPiece bangle, final GearPiece amulet, final GearPiece ring) {
		this.hero = hero;

		weapon = helmet;
		this.breast = breast;
		this.bangle = bangle;
		this.amulet = amulet;
		this.ring = ring;

		// 0: bangle, amulet and ring share one set; 1: they don't.
		if (isRightSet()) {
			setType = 0;
			set = this.bangle.set;
		} else {
			setType = 1;
			set = -1;
		}

		// Only the first 8 of the hero's 16 values are copied. This resets stats from the previous
		// combination, so a Build can be refilled and reused.
		for (int i = 0; i < 8; i++)
			attributes[i] = hero.attributes[i];
	}

	/**
	 * Adds to attributes and never assigns them, so calling this twice without setPieces counts
	 * the gear twice.
	 */
	public void calculateStats() {
		for (int i = 0; i < 5; i++) {
			addStat(weapon.statType[i], weapon.statValue[i]);
			addStat(breast.statType[i], breast.statValue[i]);
			addStat(bangle.statType[i], bangle.statValue[i]);
			addStat(amulet.statType[i], amulet.statValue[i]);
			addStat(ring.statType[i], ring.statValue[i]);
		}

		// The left set bonus needs weapon and breast in the same set. A set outside 0 to 16 adds
		// nothing.
		if (weapon.set == breast.set)
			addLeftSetStats();
	}
	
	private final void addLeftSetStats() {
		switch (weapon.set) {
			case 0:
				attributes[1] += 200;
				break;
			case 1:
				attributes[0] += 1_000;
				break;
			case 2:
				attributes[4] += 10;
				break;
			case 3:
				// Percentage bonuses use the hero's base value, not the running total. A base of
				// 1000 adds 100 here.
				attributes[1] += (hero.attributes[1] * 0.1f);
				break;
			case 4:
				attributes[7] += 15;
				break;
			case 5:
				attributes[2] += (hero.attributes[2] * 0.15f);
				break;
			case 6:
				attributes[6] += 10;
				break;
			case 7:
				attributes[5] += 35;
				break;
			case 8:
				attributes[3] += 70;
				break;
			case 9:
				attributes[1] += (hero.attributes[1] * 0.25f);
				break;
			case 10:
				attributes[0] += (hero.attributes[0] * 0.25f);
				break;
			case 11:
				attributes[6] += 25;
				break;
			case 12:
				attributes[1] += (hero.attributes[1] * 0.25f);
				attributes[3] += 30;
				break;
			case 13:
				attributes[0] += (hero.attributes[0] * 0.25f);
				attributes[2] += (hero.attributes[2] * 0.1f);
				break;
			case 14:
				attributes[5] += 40;
				attributes[1] += (hero.attributes[1] * 0.1f);
				break;
			case 15:
				attributes[6] += 30;
				attributes[4] += 10;
				break;
			case 16:
				attributes[0] += (hero.attributes[0] * 0.3f);
				attributes[2] += (hero.attributes[2] * 0.15f);
		}
	}
	
	private void addStat(final int statType, final float value) {
		switch (statType) {
			case 0:
				attributes[0] += value;
				break;
			case 1:
				attributes[1] += value;
				break;
			case 2:
				attributes[2] += value;
				break;
			case 3:
				attributes[3] += value;
				break;
			case 4:
				attributes[4] += value;
				break;
			case 5:
				attributes[5] += value;
				break;
			case 6:
				attributes[6] += value;
				break;
			case 7:
				attributes[7] += value;
				break;
			// Percentage bonuses on the hero's base values.
			case 8:
				// value is a percentage of the hero's base: 10 on a base of 2000 adds 200.
				attributes[0] += hero.attributes[0] * (value / 100f);
				break;
			case 9:
				attributes[1] += hero.attributes[1] * (value / 100f);
				break;
			case 10:
				attributes[2] += hero.attributes[2] * (value / 100f);
				break;
		}
	}

	/**
	 * Each of the 8 values must lie within row 0 (minimum) and row 1 (maximum) of
	 * OptimizerData.attributes, bounds included.
	 */
	public boolean isValid() {
		for (int i = 0; i < 8; i++)
			if (attributes[i] < OptimizerData.attributes[0][i] || attributes[i] > OptimizerData.attributes[1][i])
				return false;

		return true;
	}

	/**
	 * The score starts from topBuild's score and adds one weighted percentage difference per
	 * attribute.
	 */
	public void calculateScore(final Build topBuild) {
		score = topBuild.score;

		for (int i = 0; i < 8; i++)
			score += calculateFraction(
					topBuild.attributes[i],
					attributes[i],
					OptimizerData.attributes[2][i],
					OptimizerData.attributes[3][i]
					);
	}
	
	/**
	 * A NaN weight ignores the attribute, and a NaN softCap means no cap. Only this build's value
	 * is capped. Example: reference 1000, value 1200, weight 0.5 gives 10.
	 */
	private final float calculateFraction(final float referenceValue, float value, final float softCap, final float weight) {
		if (Float.isNaN(weight) || value == referenceValue)
			return 0;

		if (!Float.isNaN(softCap))
			value = Math.min(softCap, value);

		// A zero reference gives a flat 100 * weight whatever the value, unless the values were
		// equal.
		if (referenceValue == 0)
			return 100f * weight;

		final float diff = value - referenceValue;
		return (diff / referenceValue) * 100f * weight;
	}

	private boolean isRightSet() {
		if (bangle.set == amulet.set && amulet.set == ring.set) 
			return true;
		return false;
	}
	
	@Override
	public final Build clone() {
		try {
			final Build build = (Build) super.clone();
			// The array is copied so clones don't share stats. Hero and pieces stay shared.
			build.attributes = attributes.clone();
			return build;
		} catch (final CloneNotSupportedException ex) {
			// Build implements Cloneable, so super.clone does not throw here.
			return null;
		}
	}

	@Override
	public int compareTo(final Build o) {
		if (score < o.score)
			return -1;
		return score > o.score ? 1 : 0;
	}
}

/*
 * Holds one candidate gear combination for a hero and turns it into final stats and a score for
 * the optimizer. setPieces copies the hero's optimized base attributes and records whether bangle,
 * amulet and ring share one set. calculateStats then adds each piece's five stats and the
 * weapon/breast set bonus. isValid checks the totals against the global min/max restrictions in
 * OptimizerData, and calculateScore rates them against a reference build. clone copies the
 * attribute array so a copy can be changed on its own, and compareTo orders builds by score.
 */
package optimizer.data.ingame;

import optimizer.application.optimizer.logic.OptimizerConstants;
import optimizer.application.optimizer.logic.OptimizerData;

import shared.interfaces.Attributes;
import shared.interfaces.GearAttributes;
import shared.interfaces.GearSets;
import shared.interfaces.HeroAttributes;

public class Build implements Attributes, Cloneable, Comparable<Build>, OptimizerConstants, GearAttributes, GearSets, HeroAttributes {
	/**
	 * The three codes are chained, giving 0, 1 and 2, so each stays one above the previous.
	 */
	public static final int SCORE_CALCULATED = 0;
	public static final int INVALID_BUILD = SCORE_CALCULATED + 1;
	public static final int FIRST_BUILD_SET = INVALID_BUILD + 1;

	public float score = 0f;

	public Hero hero;

	public GearPiece weapon, breast, bangle, amulet, ring;
	/**
	 * Only the first ATTRIBUTE_OPTIMIZE_AMOUNT of the hero's attributes are tracked here, while
	 * the hero's own array holds ATTRIBUTE_AMOUNT values.
	 */
	public float[] attributes = new float[ATTRIBUTE_OPTIMIZE_AMOUNT];
	public int setType;
	public int set;

	/**
	 * The weapon pairs with breast for the left set bonus. Must run before calculateStats.
	 */
	public final void setPieces(final Hero hero, final GearPiece weapon, final GearPiece breast, final GearPiece bangle, final GearPiece amulet, final GearPiece ring) {
		this.hero = hero;

		this.weapon = weapon;
		this.breast = breast;
		this.bangle = bangle;
		this.amulet = amulet;
		this.ring = ring;

		// 0: bangle, amulet and ring share one set; 1: they don't.
		if (isRightSet()) {
			setType = SET_RIGHT;
			// Taken from the bangle, but amulet and ring hold the same value in this branch.
			set = this.bangle.set;
		} else {
			setType = SET_BROKEN;
			// -1 marks that the three right-hand pieces share no set.
			set = -1;
		}

		// Resetting to the hero's base values lets a Build be reused for a new combination;
		// calculateStats only adds with +=, so skipping this would stack onto the previous totals.
		for (int i = 0; i < ATTRIBUTE_OPTIMIZE_AMOUNT; i++)
			attributes[i] = hero.attributes[i];
	}

	/**
	 * Each of the five slots (main stat plus four substats) of every piece is added once, so
	 * calling this twice double-counts everything. The left set bonus applies only when weapon and
	 * breast have the same set.
	 */
	public void calculateStats() {
		for (int i = 0; i < 5; i++) {
			addStat(weapon.statType[i], weapon.statValue[i]);
			addStat(breast.statType[i], breast.statValue[i]);
			addStat(bangle.statType[i], bangle.statValue[i]);
			addStat(amulet.statType[i], amulet.statValue[i]);
			addStat(ring.statType[i], ring.statValue[i]);
		}

		if (weapon.set == breast.set)
			addLeftSetStats();
	}
	
	/**
	 * Flat sets add fixed amounts, while percentage sets scale the hero's base value, not the
	 * geared total: with hero ATK 1000, Calamity adds 250 whatever ATK the gear gives. Set values
	 * without a case add nothing.
	 */
	private final void addLeftSetStats() {
		switch (weapon.set) {
			case GEAR_SET_JUGGERNAUT:
				attributes[ATTRIBUTE_ATK] += 200;
				break;
			case GEAR_SET_VITALITY:
				attributes[ATTRIBUTE_HP] += 1_000;
				break;
			case GEAR_SET_DEADLY_AIM:
				attributes[ATTRIBUTE_CRIT_RATE] += 10;
				break;
			case GEAR_SET_SAVAGE_STRIKE:
				attributes[ATTRIBUTE_ATK] += (hero.attributes[ATTRIBUTE_ATK] * 0.1f);
				break;
			case GEAR_SET_WRATHFUL_ONSLAUGHT:
				attributes[ATTRIBUTE_RAGE_REGEN] += 15;
				break;
			case GEAR_SET_IRON_FORTRESS:
				attributes[ATTRIBUTE_DEF] += (hero.attributes[ATTRIBUTE_DEF] * 0.15f);
				break;
			case GEAR_SET_LIFEGIVER:
				attributes[ATTRIBUTE_HEALING_EFFECT] += 10;
				break;
			case GEAR_SET_ANNIHILATING_MIGHT:
				attributes[ATTRIBUTE_CRIT_DMG] += 35;
				break;
			case GEAR_SET_WHIRLWIND:
				attributes[ATTRIBUTE_ATK_SPEED] += 70;
				break;
			case GEAR_SET_CALAMITY:
				attributes[ATTRIBUTE_ATK] += (hero.attributes[ATTRIBUTE_ATK] * 0.25f);
				break;
			case GEAR_SET_LIFE_FORCE:
				attributes[ATTRIBUTE_HP] += (hero.attributes[ATTRIBUTE_HP] * 0.25f);
				break;
			case GEAR_SET_SALVATION:
				attributes[ATTRIBUTE_HEALING_EFFECT] += 25;
				break;
			case GEAR_SET_WARLORD:
				attributes[ATTRIBUTE_ATK] += (hero.attributes[ATTRIBUTE_ATK] * 0.25f);
				attributes[ATTRIBUTE_ATK_SPEED] += 30;
				break;
			case GEAR_SET_IMMORTAL_WARRIOR:
				attributes[ATTRIBUTE_HP] += (hero.attributes[ATTRIBUTE_HP] * 0.25f);
				attributes[ATTRIBUTE_DEF] += (hero.attributes[ATTRIBUTE_DEF] * 0.1f);
				break;
			case GEAR_SET_WICKED_VENGEANCE:
				attributes[ATTRIBUTE_CRIT_DMG] += 40;
				attributes[ATTRIBUTE_ATK] += (hero.attributes[ATTRIBUTE_ATK] * 0.1f);
				break;
			case GEAR_SET_LIGHTS_GRACE:
				attributes[ATTRIBUTE_HEALING_EFFECT] += 30;
				attributes[ATTRIBUTE_CRIT_RATE] += 10;
				break;
			case GEAR_SET_ASTRAL_GUARDIAN:
				attributes[ATTRIBUTE_HP] += (hero.attributes[ATTRIBUTE_HP] * 0.3f);
				attributes[ATTRIBUTE_DEF] += (hero.attributes[ATTRIBUTE_DEF] * 0.15f);
		}
	}
	
	/**
	 * Stat types without a case are ignored.
	 */
	private void addStat(final int statType, final float value) {
		switch (statType) {
			case GEAR_ATTRIBUTE_HP:
				attributes[ATTRIBUTE_HP] += value;
				break;
			case GEAR_ATTRIBUTE_ATK:
				attributes[ATTRIBUTE_ATK] += value;
				break;
			case GEAR_ATTRIBUTE_DEF:
				attributes[ATTRIBUTE_DEF] += value;
				break;
			case GEAR_ATTRIBUTE_ATK_SPEED:
				attributes[ATTRIBUTE_ATK_SPEED] += value;
				break;
			case GEAR_ATTRIBUTE_CRIT_RATE:
				attributes[ATTRIBUTE_CRIT_RATE] += value;
				break;
			case GEAR_ATTRIBUTE_CRIT_DMG:
				attributes[ATTRIBUTE_CRIT_DMG] += value;
				break;
			case GEAR_ATTRIBUTE_HEALING_EFFECT:
				attributes[ATTRIBUTE_HEALING_EFFECT] += value;
				break;
			case GEAR_ATTRIBUTE_RAGE_REGEN:
				attributes[ATTRIBUTE_RAGE_REGEN] += value;
				break;
			// Percentage bonuses on the hero's base values.
			case GEAR_ATTRIBUTE_HP_PERCENT:
				// Example: hero base HP 5000 and a value of 12 gives 5000 * 0.12 = 600 HP.
				attributes[ATTRIBUTE_HP] += hero.attributes[ATTRIBUTE_HP] * (value / 100f);
				break;
			case GEAR_ATTRIBUTE_ATK_PERCENT:
				attributes[ATTRIBUTE_ATK] += hero.attributes[ATTRIBUTE_ATK] * (value / 100f);
				break;
			case GEAR_ATTRIBUTE_DEF_PERCENT:
				attributes[ATTRIBUTE_DEF] += hero.attributes[ATTRIBUTE_DEF] * (value / 100f);
				break;
		}
	}

	/**
	 * Both bounds are inclusive. A comparison with NaN is always false, so a NaN bound never
	 * rejects a build.
	 */
	public boolean isValid() {
		for (int i = 0; i < ATTRIBUTE_OPTIMIZE_AMOUNT; i++)
			if (attributes[i] < OptimizerData.attributes[RESTRICTION_MIN][i] || attributes[i] > OptimizerData.attributes[RESTRICTION_MAX][i])
				return false;

		return true;
	}

	/**
	 * The score starts at the reference build's score and adds one percentage difference per
	 * attribute, so a build that beats the reference overall ends above its score.
	 */
	public void calculateScore(final Build topBuild) {
		score = topBuild.score;

		for (int i = 0; i < ATTRIBUTE_OPTIMIZE_AMOUNT; i++)
			score += calculateFraction(
					topBuild.attributes[i],
					attributes[i],
					OptimizerData.attributes[RESTRICTION_SOFT_CAP][i],
					OptimizerData.attributes[RESTRICTION_IMPORTANCE][i]
					);
	}
	
	/**
	 * Example: reference 1000, value 1200, soft cap 1100, weight 2 gives a capped value of 1100, a
	 * diff of 100, and (100 / 1000) * 100 * 2 = 20. A NaN weight makes the attribute count for
	 * nothing. Equality is tested before capping. A zero reference yields a flat 100 * weight.
	 */
	private final float calculateFraction(final float referenceValue, float value, final float softCap, final float weight) {
		if (Float.isNaN(weight) || value == referenceValue)
			return 0;

		if (!Float.isNaN(softCap))
			value = Math.min(softCap, value);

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
	
	/**
	 * super.clone shares the hero and piece references, but the attribute array is copied, so
	 * recomputing a copy leaves the original's totals intact. Build implements Cloneable, so the
	 * catch branch is not reached.
	 */
	@Override
	public final Build clone() {
		try {
			final Build build = (Build) super.clone();
			build.attributes = attributes.clone();
			return build;
		} catch (final CloneNotSupportedException ex) {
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

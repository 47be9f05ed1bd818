/*
 * Holds a hero's identity, icon and base attributes, which Build copies and uses for percentage
 * bonuses. compareTo sorts by ascending rarity, then by name.
 */
package optimizer.data.ingame;

import interfaces.Dimensions;

import java.awt.Dimension;

import javax.swing.ImageIcon;

import shared.interfaces.Attributes;

public class Hero implements Attributes, Comparable<Hero>, Dimensions {
	public static final int HERO_MAX_INDEX = 201;
	public static final Dimension IMAGE_SIZE = D_50_70;
	
	public int fileIndex;
	public int clazz;
	public int[] factions;
	public String name;
	public ImageIcon icon;
	public int rarity;
	public float[] attributes = new float[ATTRIBUTE_AMOUNT];

	@Override
	public int compareTo(final Hero hero) {
		if (rarity != hero.rarity)
			return rarity < hero.rarity ? -1 : 1;

		return name.compareTo(hero.name);
	}
}

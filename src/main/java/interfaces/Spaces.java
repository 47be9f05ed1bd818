/*
 * Shared java.awt.Insets constants for layout margins, each named S_top_left_bottom_right after
 * the four values passed to the Insets constructor in that same order. Classes implement this
 * interface to use the names unqualified, as Mainframe does with S_0_0_0_0 in its grid-bag layout.
 * Every field is created once when the interface is initialised, so each name always refers to the
 * same object.
 */
package interfaces;

import java.awt.Insets;

public interface Spaces {
	/**
	 * Zero on all four sides, so a component laid out with it gets no margin. Each constant is one
	 * shared Insets object whose fields are public, so changing a field on it alters the spacing
	 * of every component laid out with it; take a clone() to get an adjusted copy.
	 */
	public static final Insets S_0_0_0_0 = new Insets(0, 0, 0, 0);
	public static final Insets S_0_0_0_2 = new Insets(0, 0, 0, 2);
	public static final Insets S_0_0_0_5 = new Insets(0, 0, 0, 5);
	public static final Insets S_0_0_2_0 = new Insets(0, 0, 2, 0);
	public static final Insets S_0_0_2_2 = new Insets(0, 0, 2, 2);
	public static final Insets S_0_0_2_5 = new Insets(0, 0, 2, 5);
	/**
	 * The name must spell top, left, bottom, right exactly as the arguments do, since nothing
	 * checks the two against each other: here the 10 is the bottom value, so the component gets
	 * ten units of space below it only.
	 */
	public static final Insets S_0_0_10_0 = new Insets(0, 0, 10, 0);
	public static final Insets S_0_0_5_0 = new Insets(0, 0, 5, 0);
	public static final Insets S_0_0_5_2 = new Insets(0, 0, 5, 2);
	public static final Insets S_0_0_5_5 = new Insets(0, 0, 5, 5);
	
	/**
	 * Entries starting 0 then 2 have no top margin and two units on the left; the trailing pair
	 * gives bottom and right.
	 */
	public static final Insets S_0_2_0_0 = new Insets(0, 2, 0, 0);
	public static final Insets S_0_2_0_2 = new Insets(0, 2, 0, 2);
	public static final Insets S_0_2_0_5 = new Insets(0, 2, 0, 5);
	
	/**
	 * Equal left and right margins of 10 with nothing above or below, giving horizontal padding
	 * only.
	 */
	public static final Insets S_0_10_0_10 = new Insets(0, 10, 0, 10);
	
	public static final Insets S_0_2_2_0 = new Insets(0, 2, 2, 0);
	public static final Insets S_0_2_5_0 = new Insets(0, 2, 5, 0);
	public static final Insets S_0_2_2_2 = new Insets(0, 2, 2, 2);
	public static final Insets S_0_2_2_5 = new Insets(0, 2, 2, 5);
	public static final Insets S_0_2_5_2 = new Insets(0, 2, 5, 2);
	public static final Insets S_0_2_5_5 = new Insets(0, 2, 5, 5);
	
	public static final Insets S_0_5_0_0 = new Insets(0, 5, 0, 0);
	public static final Insets S_0_5_0_2 = new Insets(0, 5, 0, 2);
	public static final Insets S_0_5_0_5 = new Insets(0, 5, 0, 5);
	/**
	 * Read as top 0, left 5, bottom 0, right 31, so the right margin is much wider than the left
	 * one.
	 */
	public static final Insets S_0_5_0_31 = new Insets(0, 5, 0, 31);
	public static final Insets S_0_5_2_0 = new Insets(0, 5, 2, 0);
	public static final Insets S_0_5_5_0 = new Insets(0, 5, 5, 0);
	public static final Insets S_0_5_2_2 = new Insets(0, 5, 2, 2);
	public static final Insets S_0_5_2_5 = new Insets(0, 5, 2, 5);
	public static final Insets S_0_5_5_2 = new Insets(0, 5, 5, 2);
	public static final Insets S_0_5_5_5 = new Insets(0, 5, 5, 5);
	
	/**
	 * Top-margin-2 group; within it the left value steps through 0, 2, 4, 5 and 21, each followed
	 * by its bottom and right values.
	 */
	public static final Insets S_2_0_0_0 = new Insets(2, 0, 0, 0);
	public static final Insets S_2_0_0_2 = new Insets(2, 0, 0, 2);
	public static final Insets S_2_0_0_5 = new Insets(2, 0, 0, 5);
	
	public static final Insets S_2_0_2_0 = new Insets(2, 0, 2, 0);
	public static final Insets S_2_0_2_2 = new Insets(2, 0, 2, 2);
	public static final Insets S_2_0_2_5 = new Insets(2, 0, 2, 5);
	
	public static final Insets S_2_0_5_0 = new Insets(2, 0, 5, 0);
	public static final Insets S_2_0_5_5 = new Insets(2, 0, 5, 5);
	
	public static final Insets S_2_2_0_0 = new Insets(2, 2, 0, 0);
	public static final Insets S_2_2_0_2 = new Insets(2, 2, 0, 2);
	public static final Insets S_2_2_0_5 = new Insets(2, 2, 0, 5);
	
	public static final Insets S_2_2_2_0 = new Insets(2, 2, 2, 0);
	public static final Insets S_2_2_2_2 = new Insets(2, 2, 2, 2);
	public static final Insets S_2_2_2_5 = new Insets(2, 2, 2, 5);
	
	public static final Insets S_2_2_4_2 = new Insets(2, 2, 4, 2);
	public static final Insets S_2_2_5_2 = new Insets(2, 2, 5, 2);
	public static final Insets S_2_2_5_5 = new Insets(2, 2, 5, 5);
	
	public static final Insets S_2_4_0_0 = new Insets(2, 4, 0, 0);
	
	public static final Insets S_2_5_0_0 = new Insets(2, 5, 0, 0);
	public static final Insets S_2_5_0_2 = new Insets(2, 5, 0, 2);
	public static final Insets S_2_5_0_5 = new Insets(2, 5, 0, 5);
	
	public static final Insets S_2_5_2_0 = new Insets(2, 5, 2, 0);
	public static final Insets S_2_5_2_2 = new Insets(2, 5, 2, 2);
	public static final Insets S_2_5_2_5 = new Insets(2, 5, 2, 5);
	public static final Insets S_2_5_5_0 = new Insets(2, 5, 5, 0);
	public static final Insets S_2_5_5_2 = new Insets(2, 5, 5, 2);
	public static final Insets S_2_5_4_5 = new Insets(2, 5, 4, 5);
	public static final Insets S_2_5_5_5 = new Insets(2, 5, 5, 5);
	/**
	 * Bottom margins of 9 and 12 under a top of 2; S_9_5_2_5 and S_12_5_2_5 further down mirror
	 * them with the large value on top instead.
	 */
	public static final Insets S_2_5_9_5 = new Insets(2, 5, 9, 5);
	public static final Insets S_2_5_12_5 = new Insets(2, 5, 12, 5);
	
	/**
	 * Left margin of 21: read as top 2, left 21, bottom 0, right 2.
	 */
	public static final Insets S_2_21_0_2 = new Insets(2, 21, 0, 2);
	
	/**
	 * Top-margin-5 group; the same left, bottom and right steps of 0, 2 and 5 recur as in the
	 * groups above.
	 */
	public static final Insets S_5_0_0_0 = new Insets(5, 0, 0, 0);
	public static final Insets S_5_0_0_2 = new Insets(5, 0, 0, 2);
	public static final Insets S_5_0_0_5 = new Insets(5, 0, 0, 5);
	
	public static final Insets S_5_0_2_0 = new Insets(5, 0, 2, 0);
	public static final Insets S_5_0_2_2 = new Insets(5, 0, 2, 2);
	public static final Insets S_5_0_2_5 = new Insets(5, 0, 2, 5);
	
	public static final Insets S_5_0_5_0 = new Insets(5, 0, 5, 0);
	public static final Insets S_5_0_5_2 = new Insets(5, 0, 5, 2);
	public static final Insets S_5_0_5_5 = new Insets(5, 0, 5, 5);
	
	public static final Insets S_5_2_0_5 = new Insets(5, 2, 0, 5);
	public static final Insets S_5_2_0_0 = new Insets(5, 2, 0, 0);
	public static final Insets S_5_2_0_2 = new Insets(5, 2, 0, 2);
	
	public static final Insets S_5_2_2_0 = new Insets(5, 2, 2, 0);
	public static final Insets S_5_2_2_2 = new Insets(5, 2, 2, 2);
	public static final Insets S_5_2_2_5 = new Insets(5, 2, 2, 5);
	
	public static final Insets S_5_2_5_0 = new Insets(5, 2, 5, 0);
	public static final Insets S_5_2_5_2 = new Insets(5, 2, 5, 2);
	public static final Insets S_5_2_5_5 = new Insets(5, 2, 5, 5);
	
	public static final Insets S_5_5_0_0 = new Insets(5, 5, 0, 0);
	public static final Insets S_5_5_0_2 = new Insets(5, 5, 0, 2);
	public static final Insets S_5_5_0_5 = new Insets(5, 5, 0, 5);
	
	public static final Insets S_5_5_2_0 = new Insets(5, 5, 2, 0);
	public static final Insets S_5_5_2_2 = new Insets(5, 5, 2, 2);
	public static final Insets S_5_5_2_5 = new Insets(5, 5, 2, 5);
	
	public static final Insets S_5_5_5_0 = new Insets(5, 5, 5, 0);
	public static final Insets S_5_5_5_2 = new Insets(5, 5, 5, 2);
	/**
	 * Five on every side, an even border around the component.
	 */
	public static final Insets S_5_5_5_5 = new Insets(5, 5, 5, 5);
	
	public static final Insets S_9_5_2_5 = new Insets(9, 5, 2, 5);
	
	/**
	 * Top margins of 10 and 12 start here; the top takes the first argument, so S_10_5_0_5 leaves
	 * 10 above and none below.
	 */
	public static final Insets S_10_5_0_5 = new Insets(10, 5, 0, 5);
	public static final Insets S_10_5_5_5 = new Insets(10, 5, 5, 5);
	
	public static final Insets S_10_5_10_5 = new Insets(10, 5, 10, 5);
	
	public static final Insets S_10_10_0_10 = new Insets(10, 10, 0, 10);
	public static final Insets S_10_10_10_10 = new Insets(10, 10, 10, 10);
	
	public static final Insets S_12_5_2_5 = new Insets(12, 5, 2, 5);
}

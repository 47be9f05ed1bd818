package interfaces;

import java.awt.Dimension;

/**
 * Shared size constants named D_width_height, matching the java.awt.Dimension constructor. A 0
 * leaves that side to the layout. Every component that receives one of these gets the same
 * object, and Dimension has public mutable fields, so clone() a value before altering it.
 */
public interface Dimensions {
	public static final Dimension D_0_0 = new Dimension(0, 0);
	public static final Dimension D_0_5 = new Dimension(0, 5);
	public static final Dimension D_0_20 = new Dimension(0, 20);
	public static final Dimension D_0_25 = new Dimension(0, 25);
	public static final Dimension D_0_30 = new Dimension(0, 30);
	public static final Dimension D_0_40 = new Dimension(0, 40);
	
	public static final Dimension D_25_25 = new Dimension(25, 25);
	
	public static final Dimension D_30_30 = new Dimension(30, 30);
	
	public static final Dimension D_50_0 = new Dimension(50, 0);
	public static final Dimension D_50_20 = new Dimension(50, 20);
	public static final Dimension D_50_50 = new Dimension(50, 50);
	public static final Dimension D_50_70 = new Dimension(50, 70);
	public static final Dimension D_50_100 = new Dimension(50, 100);
	
	public static final Dimension D_68_14 = new Dimension(68, 14);
	
	public static final Dimension D_70_50 = new Dimension(70, 50);
	
	public static final Dimension D_78_20 = new Dimension(78, 20);
	public static final Dimension D_78_25 = new Dimension(78, 25);
	
	public static final Dimension D_80_80 = new Dimension(80, 80);
	
	public static final Dimension D_86_86 = new Dimension(86, 86);
	
	public static final Dimension D_90_20 = new Dimension(90, 20);
	
	public static final Dimension D_100_14 = new Dimension(100, 14);
	public static final Dimension D_100_25 = new Dimension(100, 25);
	public static final Dimension D_100_50 = new Dimension(100, 50);
	public static final Dimension D_100_100 = new Dimension(100, 100);
	public static final Dimension D_100_150 = new Dimension(100, 150);
	
	public static final Dimension D_110_30 = new Dimension(110, 30);
	
	public static final Dimension D_120_25 = new Dimension(120, 25);
	
	public static final Dimension D_150_0 = new Dimension(150, 0);
	public static final Dimension D_150_25 = new Dimension(150, 25);
	
	public static final Dimension D_200_30 = new Dimension(200, 30);
	public static final Dimension D_200_150 = new Dimension(200, 150);
	public static final Dimension D_200_400 = new Dimension(200, 400);
	
	public static final Dimension D_276_100 = new Dimension(276, 100);
	
	public static final Dimension D_300_110 = new Dimension(300, 110);
	
	/** Size of a standard text button or drop-down box. */
	public static final Dimension D_BUTTON = new Dimension(100, 25);
	/** Size of a check box without text. */
	public static final Dimension D_CHECK_BOX_EMPTY = new Dimension(20, 20);
}

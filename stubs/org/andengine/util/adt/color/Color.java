package org.andengine.util.adt.color;

/** Stand-in for AndEngine's Color (AndEngine is not served): red, green and blue from 0 to 1; only drawing would read them. */
public class Color {

	public static final Color WHITE = new Color(1, 1, 1);
	public static final Color BLACK = new Color(0, 0, 0);
	public static final Color RED = new Color(1, 0, 0);
	public static final Color YELLOW = new Color(1, 1, 0);

	public Color(final float pRed, final float pGreen, final float pBlue) {
	}
}

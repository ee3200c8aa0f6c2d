package org.andengine.entity.scene.background;

import org.andengine.util.adt.color.Color;

/** Stand-in for AndEngine's Background (AndEngine is not served): a plain colour behind a scene. */
public class Background {

	private Color mColor = Color.BLACK;

	protected Background() {
	}

	public Background(final Color pColor) {
		mColor = pColor;
	}

	public Color getColor() {
		return mColor;
	}
}

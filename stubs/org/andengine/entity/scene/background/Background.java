package org.andengine.entity.scene.background;

import org.andengine.util.adt.color.Color;

/** Stand-in for AndEngine's Background (AndEngine is not served): a colour behind a scene; nothing is drawn. */
public class Background {

	protected Background() {
	}

	public Background(final Color pColor) {
	}
}

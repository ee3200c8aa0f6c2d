package org.andengine.opengl.font;

/** Stand-in for AndEngine's Font (AndEngine is not served): with no GPU here, load and unload upload nothing. */
public class Font implements IFont {

	@Override
	public void load() {
	}

	@Override
	public void unload() {
	}
}

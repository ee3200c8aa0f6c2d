package org.andengine.opengl.texture;

/** Stand-in for AndEngine's TextureOptions (AndEngine is not served): filtering only matters when drawing. */
public class TextureOptions {

	public static final TextureOptions BILINEAR = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();

	private TextureOptions() {
	}
}

package org.andengine.opengl.texture.region;

/** Stand-in for AndEngine's ITextureRegion (AndEngine is not served): an image's size in pixels. */
public interface ITextureRegion {

	float getWidth();

	float getHeight();
}

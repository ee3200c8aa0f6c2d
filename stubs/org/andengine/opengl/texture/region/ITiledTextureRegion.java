package org.andengine.opengl.texture.region;

/** Stand-in for AndEngine's ITiledTextureRegion (AndEngine is not served): an image split into tiles, each the size given. */
public interface ITiledTextureRegion extends ITextureRegion {
}

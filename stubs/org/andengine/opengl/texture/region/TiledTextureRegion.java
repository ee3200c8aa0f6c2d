package org.andengine.opengl.texture.region;

/** Stand-in for AndEngine's TiledTextureRegion (AndEngine is not served); a plain region is one tile. */
public class TiledTextureRegion implements ITiledTextureRegion {

	private final float mTileWidth;
	private final float mTileHeight;

	public TiledTextureRegion(final float pTileWidth, final float pTileHeight) {
		mTileWidth = pTileWidth;
		mTileHeight = pTileHeight;
	}

	@Override
	public float getWidth() {
		return mTileWidth;
	}

	@Override
	public float getHeight() {
		return mTileHeight;
	}
}

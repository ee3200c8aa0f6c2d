package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for AndEngine's AnimatedSprite (AndEngine is not served): it shows one tile of its
 * region, and animate cycles the tiles from 0 over the given frame durations in milliseconds.
 */
public class AnimatedSprite extends Sprite {

	/**
	 * Only a number here: since nothing is drawn, changing the tile shows nothing, while
	 * AndEngine's sprite draws the tile it names.
	 */
	private int mCurrentTileIndex;
	private long[] mFrameDurations;
	private float mAnimationMillis;

	public AnimatedSprite(final float pX, final float pY, final float pWidth, final float pHeight,
			final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void animate(final long[] pFrameDurations) {
		mFrameDurations = pFrameDurations;
		mAnimationMillis = 0;
		mCurrentTileIndex = 0;
	}

	public long[] getFrameDurations() {
		return mFrameDurations;
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	public void setCurrentTileIndex(final int pCurrentTileIndex) {
		mCurrentTileIndex = pCurrentTileIndex;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		if (mFrameDurations != null) {
			long cycle = 0;
			for (final long frameDuration : mFrameDurations) {
				cycle += frameDuration;
			}
			mAnimationMillis = (mAnimationMillis + pSecondsElapsed * 1000) % cycle;
			long millis = (long) mAnimationMillis;
			int tile = 0;
			while (millis >= mFrameDurations[tile]) {
				millis -= mFrameDurations[tile++];
			}
			mCurrentTileIndex = tile;
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}

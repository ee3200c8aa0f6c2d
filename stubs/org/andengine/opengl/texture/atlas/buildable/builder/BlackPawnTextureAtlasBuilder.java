package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

/**
 * Stand-in for AndEngine's BlackPawnTextureAtlasBuilder (AndEngine is not served): it places the
 * images in rows, left to right, with the given border, spacing and padding, and throws when they
 * don't fit the atlas.
 */
public class BlackPawnTextureAtlasBuilder<S, T> {

	private final int mBorder;
	private final int mSpacing;
	private final int mPadding;

	public BlackPawnTextureAtlasBuilder(final int pBorder, final int pSpacing, final int pPadding) {
		mBorder = pBorder;
		mSpacing = pSpacing;
		mPadding = pPadding;
	}

	public void build(final int pWidth, final int pHeight, final List<int[]> pSourceSizes) {
		int x = mBorder;
		int y = mBorder;
		int rowHeight = 0;
		for (final int[] size : pSourceSizes) {
			final int width = size[0] + 2 * mPadding;
			final int height = size[1] + 2 * mPadding;
			if (x + width > pWidth - mBorder) {
				x = mBorder;
				y += rowHeight + mSpacing;
				rowHeight = 0;
			}
			if (x + width > pWidth - mBorder || y + height > pHeight - mBorder) {
				throw new IllegalStateException("The images don't fit a " + pWidth + "x" + pHeight + " atlas");
			}
			x += width + mSpacing;
			rowHeight = Math.max(rowHeight, height);
		}
	}
}

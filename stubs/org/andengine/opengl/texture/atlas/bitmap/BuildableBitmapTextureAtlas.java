package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;

/**
 * Stand-in for AndEngine's BuildableBitmapTextureAtlas (AndEngine is not served): it collects the
 * sizes of the images added to it, and build fails when they don't fit. With no GPU here, load and
 * unload upload nothing.
 */
public class BuildableBitmapTextureAtlas {

	private final int mWidth;
	private final int mHeight;
	private final List<int[]> mSourceSizes = new ArrayList<int[]>();

	public BuildableBitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
			final TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public void addTextureAtlasSource(final int pWidth, final int pHeight) {
		mSourceSizes.add(new int[] { pWidth, pHeight });
	}

	public BuildableBitmapTextureAtlas build(
			final BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> pTextureAtlasBuilder) {
		pTextureAtlasBuilder.build(mWidth, mHeight, mSourceSizes);
		return this;
	}

	public void load() {
	}

	public void unload() {
	}
}

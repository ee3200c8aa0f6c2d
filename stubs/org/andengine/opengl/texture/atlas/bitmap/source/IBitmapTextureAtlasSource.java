package org.andengine.opengl.texture.atlas.bitmap.source;

/** Stand-in for AndEngine's IBitmapTextureAtlasSource (AndEngine is not served): only named as a type argument. */
public interface IBitmapTextureAtlasSource {
}

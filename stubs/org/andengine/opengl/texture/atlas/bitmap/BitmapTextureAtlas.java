package org.andengine.opengl.texture.atlas.bitmap;

/** Stand-in for AndEngine's BitmapTextureAtlas (AndEngine is not served): only named as a type argument. */
public class BitmapTextureAtlas {
}

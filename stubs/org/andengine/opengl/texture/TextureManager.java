package org.andengine.opengl.texture;

/** Stand-in for AndEngine's TextureManager (AndEngine is not served): a handle the engine hands out. */
public class TextureManager {
}

package org.andengine.opengl.font;

/** Stand-in for AndEngine's FontManager (AndEngine is not served): a handle the engine hands out. */
public class FontManager {
}

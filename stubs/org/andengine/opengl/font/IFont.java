package org.andengine.opengl.font;

/** Stand-in for AndEngine's IFont (AndEngine is not served). */
public interface IFont {

	void load();

	void unload();
}

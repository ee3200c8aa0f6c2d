package org.andengine.opengl.util;

/** Stand-in for AndEngine's GLState (AndEngine is not served): there is no OpenGL state, so nothing to set. */
public class GLState {

	public void enableDither() {
	}
}

package org.andengine.engine.options;

/** Stand-in for AndEngine's ScreenOrientation (AndEngine is not served); the manifest fixes the orientation. */
public enum ScreenOrientation {
	LANDSCAPE_SENSOR
}

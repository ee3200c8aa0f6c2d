package org.andengine.engine.options;

/** Stand-in for AndEngine's WakeLockOptions (AndEngine is not served); no wake lock is taken. */
public enum WakeLockOptions {
	SCREEN_ON
}

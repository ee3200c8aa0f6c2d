package org.andengine.util.debug;

import android.util.Log;

/** Stand-in for AndEngine's Debug (AndEngine is not served): logs an error. */
public class Debug {

	public static void e(final Throwable pThrowable) {
		Log.e("AndEngine", pThrowable.toString(), pThrowable);
	}
}

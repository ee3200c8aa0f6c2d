package org.andengine.engine.handler.timer;

/** Stand-in for AndEngine's ITimerCallback (AndEngine is not served). */
public interface ITimerCallback {

	void onTimePassed(TimerHandler pTimerHandler);
}

package org.andengine.engine.handler;

/** Stand-in for AndEngine's IUpdateHandler (AndEngine is not served): called on every engine update. */
public interface IUpdateHandler {

	void onUpdate(float pSecondsElapsed);
}

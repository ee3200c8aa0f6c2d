package org.andengine.engine.options.resolutionpolicy;

/** Stand-in for AndEngine's FillResolutionPolicy (AndEngine is not served): the game view fills its parent. */
public class FillResolutionPolicy {
}

package org.andengine.entity.scene.background;

/** Stand-in for AndEngine's ParallaxBackground (AndEngine is not served): the game declares one and never makes it. */
public class ParallaxBackground extends Background {
}

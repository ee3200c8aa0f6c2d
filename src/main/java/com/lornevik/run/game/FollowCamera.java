package com.lornevik.run.game;

import org.andengine.engine.camera.Camera;

/**
 * The game's camera. It follows whatever entity GameScene hands to setChaseEntity.
 */
public class FollowCamera extends Camera {

	public FollowCamera(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}

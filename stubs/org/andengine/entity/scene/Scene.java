package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine's Scene (AndEngine is not served): an entity with a child scene, which
 * gets each touch first.
 */
public class Scene extends Entity {

	private Scene mChildScene;

	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		return mChildScene != null && mChildScene.onSceneTouchEvent(pSceneTouchEvent);
	}

	/** Nothing is drawn here, so the background is not kept. */
	public void setBackground(final Background pBackground) {
	}

	public void setChildScene(final Scene pChildScene) {
		mChildScene = pChildScene;
	}

	public Scene getChildScene() {
		return mChildScene;
	}
}

package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine's Scene (AndEngine is not served): an entity with a background and a
 * child scene, which gets each touch first.
 */
public class Scene extends Entity {

	private Background mBackground;
	private Scene mChildScene;

	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		return mChildScene != null && mChildScene.onSceneTouchEvent(pSceneTouchEvent);
	}

	public void setBackground(final Background pBackground) {
		mBackground = pBackground;
	}

	public Background getBackground() {
		return mBackground;
	}

	public void setChildScene(final Scene pChildScene) {
		mChildScene = pChildScene;
	}

	public Scene getChildScene() {
		return mChildScene;
	}
}

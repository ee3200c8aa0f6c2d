package com.lornevik.run.scenes;

import com.lornevik.run.game.GameActivity;
import com.lornevik.run.managers.ResourceManager;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Base of the game's scenes. The handles come from ResourceManager before the scene's own field
 * initialisers run; SceneManager calls createScene once the scene is current.
 */
public abstract class BaseScene extends Scene {

	protected GameActivity activity;
	protected VertexBufferObjectManager vbom;
	protected Camera camera;

	public BaseScene() {
		this.activity = ResourceManager.getInstance().activity;
		this.vbom = ResourceManager.getInstance().vbom;
		this.camera = ResourceManager.getInstance().camera;
	}

	public abstract void createScene();

	public abstract void onBackPressed();

	public abstract void disposeScene();
}

/*
 * Keeps one shared instance that switches the engine between splash, menu, game and over scenes.
 * Each set…Scene method loads that scene's textures through ResourceManager, builds the scene,
 * makes it current, and only then calls createScene, so the scene is attached before it is filled.
 * The engine field is copied from ResourceManager when this class first initialises, so
 * prepareManager must already have run.
 */
package com.lornevik.run.managers;

import com.lornevik.run.scenes.BaseScene;
import com.lornevik.run.scenes.GameScene;
import com.lornevik.run.scenes.MainMenuScene;
import com.lornevik.run.scenes.OverScene;
import com.lornevik.run.scenes.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface;

public class SceneManager {

	// Scenes Code
	private final static SceneManager INSTANCE = new SceneManager();
	private BaseScene splashscene;
	private BaseScene menuscene;
	private BaseScene gamescene;
	private BaseScene overscene;

	// Classes
	private Engine engine = ResourceManager.getInstance().engine;

	private enum SceneType {

		SCENE_MENU, SCENE_GAME, SCENE_OVER, SCENE_SPLASH
	}

	private BaseScene CurrentScene;

	public void setOverScene() {
		
		ResourceManager.getInstance().loadOverResources();
		overscene = new OverScene();
		setScene(overscene);
		overscene.createScene();
	}

	/**
	 * Also passes the finished splash scene to the engine's create-scene callback.
	 */
	public void setSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
		
		ResourceManager.getInstance().loadSplashResources();
		splashscene = new SplashScene();
		setScene(splashscene);
		splashscene.createScene();
		pOnCreateSceneCallback.onCreateSceneFinished(splashscene);

	}

	public void setMenueScene() {

		ResourceManager.getInstance().loadMenuResources();
		menuscene = new MainMenuScene();
		setScene(menuscene);
		menuscene.createScene();

	}

	/**
	 * Tile loading runs last, leaving the factory base path at gfx/tiles/.
	 */
	public void setGameScene() {

		ResourceManager.getInstance().loadGameResources();
		ResourceManager.getInstance().loadGameResources2();
		ResourceManager.getInstance().loadTileResources();
		gamescene = new GameScene();
		setScene(gamescene);
		gamescene.createScene();

	}

	/**
	 * Disposes the previous scene before attaching the new one; the first call has nothing to
	 * dispose.
	 */
	public void setScene(BaseScene scene) {

		if (CurrentScene != null) {
			CurrentScene.disposeScene();
		}
		engine.setScene(scene);
		CurrentScene = scene;
	}

	/**
	 * If the matching scene was never built, its field is still null and that null is passed on.
	 */
	public void setScene(SceneType sceneType) {

		switch (sceneType) {
		case SCENE_MENU:
			setScene(menuscene);
			break;
		case SCENE_GAME:
			setScene(gamescene);
			break;
		case SCENE_OVER:
			setScene(overscene);
			break;
		case SCENE_SPLASH:
			setScene(splashscene);
			break;
		}
	}

	public static SceneManager getinstance() {

		return INSTANCE;
	}

	public BaseScene getCurrentScene() {
		return CurrentScene;
	}

}

/*
 * Shows a splash screen, then moves to the main menu. That happens either when a 5-second engine
 * timer fires or when a touch is released, whichever comes first. The clicked flag starts true,
 * and a touch sets it to false before switching, so a later timer callback does not switch scenes
 * again. Back presses are ignored here. The font and splash resources are loaded at the start of
 * createScene and the splash resources are unloaded in disposeScene.
 */
package com.lornevik.run.scenes;

import com.lornevik.run.managers.ResourceManager;
import com.lornevik.run.managers.SceneManager;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;
import org.andengine.util.adt.color.Color;

public class SplashScene extends BaseScene {

	public Text mText1, mtext2, mtext3;
	SplashScene splash;
	/**
	 * True means the user has not yet skipped the splash by touching.
	 */
	boolean clicked = true;

	@Override
	public void onBackPressed() {

	}

	/**
	 * Dithering is enabled on every draw, after the base class has set up the GL state.
	 */
	@Override
	protected void preDraw(final GLState pGLState, final Camera pCamera) {
		super.preDraw(pGLState, pCamera);
		pGLState.enableDither();
	}

	@Override
	public void createScene() {

		// Fonts must be loaded before the Text objects below are created with font2 and font3.
		ResourceManager.getInstance().loadFontResources();
		setBackground(new Background(Color.BLACK));
		ResourceManager.getInstance().loadSplashResources();
		Sprite pikahd2 = new Sprite(400, 260, 100, 200,
				ResourceManager.getInstance().splashimageregion, vbom);
		attachChild(pikahd2);
		mText1 = new Text(400, 400, ResourceManager.getInstance().font2,
				" Sample Studios ", vbom);
		mText1.setColor(Color.RED);
		mtext2 = new Text(400, 50, ResourceManager.getInstance().font3,
				" Bunny Run! ", vbom);
		mtext2.setColor(Color.YELLOW);

		attachChild(mText1);
		attachChild(mtext2);
		ResourceManager
				.getInstance()
				.engine
				.registerUpdateHandler(
						new TimerHandler(5f, new ITimerCallback() {
							@Override
							public void onTimePassed(
									final TimerHandler pTimerHandler) {
								// Unregistering inside the callback makes the timer fire only
								// once.
								ResourceManager.getInstance().engine
										.unregisterUpdateHandler(pTimerHandler);
								// only switch if the user has not already skipped by touching
								if (clicked) {

									SceneManager.getinstance()
									.setMenueScene();
								}
								
							}
						}));

	}

	@Override
	public void disposeScene() {
		ResourceManager.getInstance().unloadSplashResources();

	}

	@Override
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {

		// Only the release of a touch skips the splash; down and move events just pass through.
		if (pSceneTouchEvent.isActionUp()) {
			// Cleared before switching so that the pending timer callback sees it and does
			// nothing.
			clicked = false;
			SceneManager.getinstance().setMenueScene();

		}

		// Every event, including the release that switched scenes, is still passed to the base
		// class.
		return super.onSceneTouchEvent(pSceneTouchEvent);
	}

}

/*
 * Builds the title screen and handles its input. createScene starts the activity's music on loop
 * and loads sound and game resources through the ResourceManager singleton. It then adds a
 * one-item menu as a child scene, a scaled sprite background and an animated sprite. Clicks on the
 * menu come back to onMenuItemClicked, which stops the music and asks SceneManager for the game
 * scene. Back presses use a two-press rule: the first sets a flag that a posted task clears after
 * two seconds, and only a second press inside that window ends the process.
 */
package com.lornevik.run.scenes;

import android.os.Handler;
import android.widget.Toast;

import com.lornevik.run.managers.ResourceManager;
import com.lornevik.run.managers.SceneManager;

import org.andengine.entity.primitive.Gradient;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

public class MainMenuScene extends BaseScene implements
		MenuScene.IOnMenuItemClickListener {
	private MenuScene menu;
	private final int MENU_PLAY = 0;
	private final int MENU_EXIT = 1;
	/**
	 * One duration in milliseconds per animation frame, so each of the two frames shows for half a
	 * second.
	 */
	long[] frameDurration =new long[]{500,500};
	/**
	 * Static, so each call to createScene replaces the sprite that other classes reach through
	 * this field.
	 */
	public static AnimatedSprite pikas;
	Gradient g = new Gradient(400, 240, 800, 480, vbom);

	@Override
	public void createScene() {
		activity.mMusic.play();
		activity.mMusic.setLooping(true);
		
		// Resources must be loaded before createMenu and the sprites below, because those read
		// their regions from ResourceManager.
		ResourceManager.getInstance().loadSoundResources();
		ResourceManager.getInstance().loadGameResources3();
		createMenu();
		Sprite backday = new Sprite(400, 240, 800,
				480, ResourceManager.getInstance().game_background_region, vbom);
		// Scales the 800x480 background about its centre, so its edges extend beyond the 800x480
		// area.
		backday.setScale(1.1f);
		
		setBackground(new SpriteBackground(backday));

		pikas = new AnimatedSprite(400, 200,120, 120,
				ResourceManager.getInstance().pikasregion, vbom);
		attachChild(pikas);
		pikas.animate(frameDurration);
	}

	@Override
	public void disposeScene() {
		ResourceManager.getInstance().unloadMenuResources();

	}

	private void createMenu() {
		menu = new MenuScene(camera);
		menu.setPosition(0, 0);
		// The play button rests at scale 1 and grows to 1.3 while selected.
		final IMenuItem playitem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(MENU_PLAY,
						ResourceManager.getInstance().playbuttonregion, vbom),
				1.3f, 1);
		menu.addMenuItem(playitem);
		menu.buildAnimations();
		menu.setBackgroundEnabled(false);
		// Offsets the item by 100 units in y from where buildAnimations placed it; this must come
		// after buildAnimations, or that layout would overwrite it.
		playitem.setPosition(playitem.getX(), playitem.getY() - 100);
		menu.setOnMenuItemClickListener(this);
		setChildScene(menu);
	}

	@Override
	public void onBackPressed() {
		if (doubleBackToExitPressedOnce) {
			System.exit(0);
		} else {
			this.doubleBackToExitPressedOnce = true;
			Toast.makeText(activity, "Please click back again to exit",
					Toast.LENGTH_SHORT).show();

			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					doubleBackToExitPressedOnce = false;
				}
			}, 2000);
		}

	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {
		// Returning true marks the click as handled; any other ID falls through to false.
		switch (pMenuItem.getID()) {

		case MENU_PLAY:
			activity.mMusic.stop();
			SceneManager.getinstance().setGameScene();
			return true;
		case MENU_EXIT:
			System.exit(500);
			return true;
		default:
			return false;
		}
	}

	/**
	 * Shared by onBackPressed and the delayed task that resets it.
	 */
	private boolean doubleBackToExitPressedOnce = false;

}

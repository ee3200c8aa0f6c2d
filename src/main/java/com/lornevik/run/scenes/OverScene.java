/*
 * Builds the game-over screen: a background sprite and a menu of six scaled sprite buttons whose
 * IDs choose an action in onMenuItemClicked. Retry restarts the game. Use key spends one of the
 * activity's keys and sets its clicked marker before restarting. Rate and share hand off to the
 * activity. The remaining two start purchases through activity.bp with fixed product ID strings.
 * Back presses follow the same two-press exit rule as the main menu, with a flag cleared by a task
 * posted two seconds later.
 */
package com.lornevik.run.scenes;

import android.os.Handler;
import android.widget.Toast;

import com.lornevik.run.managers.ResourceManager;
import com.lornevik.run.managers.SceneManager;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;

public class OverScene extends BaseScene implements
		MenuScene.IOnMenuItemClickListener {
	private MenuScene menu;

	private boolean doubleBackToExitPressedOnce = false;
	/**
	 * These IDs are given to the menu items in createMenu and matched in onMenuItemClicked, so
	 * each value must stay unique and the same in both places.
	 */
	private final int MENU_RETRY = 0;
	private final int MENU_RATEUS = 1;
	private final int MENU_USEKEY = 2;
	private final int MENU_GETMOREKEYS = 3;
	private final int MENU_SHARE = 4;
	private final int MENU_REMOVEADS = 5;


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
	public void createScene() {
		// Loads the regions that the background and every button below read.
		ResourceManager.getInstance().loadGameResources4();
		Sprite backday = new Sprite(400, 240, 800, 480,
				ResourceManager.getInstance().game_background_region3, vbom);
		setBackground(new SpriteBackground(backday));
		createMenu();
		
	}

	@Override
	public void disposeScene() {

	}

	private void createMenu() {
		menu = new MenuScene(camera);
		menu.setPosition(0, 0);
		final IMenuItem retry = new ScaleMenuItemDecorator(
				new SpriteMenuItem(MENU_RETRY,
						ResourceManager.getInstance().retryregion, vbom), 1.2f,
				1);
		final IMenuItem usekey = new ScaleMenuItemDecorator(
				new SpriteMenuItem(MENU_USEKEY,
						ResourceManager.getInstance().usekeyregion, vbom), 1.2f,
				1);
		final IMenuItem getmorekeys = new ScaleMenuItemDecorator(
				new SpriteMenuItem(MENU_GETMOREKEYS,
						ResourceManager.getInstance().getmorekeysregion, vbom),
				1.4f, 1);
		final IMenuItem rateus = new ScaleMenuItemDecorator(
				new SpriteMenuItem(MENU_RATEUS,
						ResourceManager.getInstance().rateusregion, vbom),
				1.4f, 1);
		final IMenuItem removeads = new ScaleMenuItemDecorator(
				new SpriteMenuItem(MENU_REMOVEADS, ResourceManager
						.getInstance().removeadsregion, vbom), 1.4f, 1);
		// Unlike the other buttons, share rests at scale 1.4 rather than 1 and grows to 1.7 when
		// selected.
		final IMenuItem share = new ScaleMenuItemDecorator(
				new SpriteMenuItem(MENU_SHARE,
						ResourceManager.getInstance().shareregion, vbom), 1.7f,
				1.4f);

		// Adding order sets the default layout that buildAnimations computes; the setPosition
		// calls below offset items from that layout.
		menu.addMenuItem(share);
		menu.addMenuItem(retry);
		menu.addMenuItem(rateus);
		menu.addMenuItem(removeads);
		menu.addMenuItem(getmorekeys);
		menu.addMenuItem(usekey);
		menu.buildAnimations();
		menu.setBackgroundEnabled(false);
		
		
		
		// When the activity's ad preference is 1, the remove-ads button is hidden but stays in the
		// menu.
		if(activity.getadpref()==1){
			removeads.setVisible(false);
		}
		// Share is placed from rateus's position before rateus itself is moved at the line further
		// down, so moving this line after that one changes where share lands. With rateus first at
		// (x, y), share ends at (x+300, y-210) and rateus at (x+120, y-210): same height, 180
		// apart.
		share.setPosition(rateus.getX() + 300, rateus.getY() - 210);
		// Absolute coordinates, unlike the other buttons, which are offset from the default
		// layout.
		removeads.setPosition(150, 445);
		retry.setPosition(retry.getX() + 130, retry.getY());
		usekey.setPosition(usekey.getX() + 280,
				usekey.getY() + 95 + 30);
		rateus.setPosition(rateus.getX() + 120, rateus.getY() - 210);
		getmorekeys.setPosition(getmorekeys.getX() + 220,
				getmorekeys.getY() - 50);

		menu.setOnMenuItemClickListener(this);
		setChildScene(menu);
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {
		switch (pMenuItem.getID()) {

		case MENU_RETRY:
			SceneManager.getinstance().setGameScene();
			return true;
		case MENU_USEKEY:
			// With zero keys the click is still reported as handled, but nothing else happens.
			if(activity.getkeys()>0){
				activity.setkeys(activity.getkeys()-1);
				// The key is taken and the marker set before the scene switch, so they are in
				// place when the game scene is created.
				activity.setclicked(1);
				SceneManager.getinstance().setGameScene();
			}
			return true;
		case MENU_RATEUS:
			activity.gotoPlayStore();
			return true;
		case MENU_SHARE:
			activity.shareintent();
			return true;
			
		case MENU_REMOVEADS:
			// Each purchase button passes its own product ID string; the store result is handled
			// outside this scene.
			activity.bp.purchase(activity, "pikachu.run.removeads");
			return true;
			
		case MENU_GETMOREKEYS:
			activity.bp.purchase(activity, "pikachu.run.keypack");
			return true;
		default:
			return false;
		}
	}

}

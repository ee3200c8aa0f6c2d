package com.lornevik.run;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.lornevik.run.game.GameActivity;
import com.lornevik.run.managers.SceneManager;
import com.lornevik.run.scenes.BaseScene;
import com.lornevik.run.scenes.OverScene;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Launches GameActivity once (its managers are process-wide, so each test class runs in a JVM of
 * its own) and drives it as a player would: taps on the game view, keys and main-looper time.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

	/** The menu items' ids, as MainMenuScene and OverScene give them. */
	protected static final int PLAY = 0, RETRY = 0, RATE_US = 1, USE_KEY = 2, GET_MORE_KEYS = 3, SHARE = 4, REMOVE_ADS = 5;

	protected ActivityController<GameActivity> controller;
	protected GameActivity activity;

	protected static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	protected void launch() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		idle(0);
	}

	/** From the splash: Play on the menu, a press that starts the run, and no jump until the first crate ends it. */
	protected void runToTheFirstCrate() {
		idle(5100);
		tap(menuItem(PLAY));
		touch(MotionEvent.ACTION_DOWN, 400, 240);
		idle(4000);
		assertTrue(scene() instanceof OverScene);
	}

	protected static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	protected static BaseScene scene() {
		return SceneManager.getinstance().getCurrentScene();
	}

	/** The views onSetContentView lays out: 0 the game view, 1 the banner. */
	private View contentChild(int index) {
		return ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index);
	}

	protected AdView banner() {
		return (AdView) contentChild(1);
	}

	/** Sends a touch at camera coordinates (800 x 480, y up) to the game view through the window. */
	protected void touch(int action, float x, float y) {
		View view = contentChild(0);
		int[] origin = new int[2];
		view.getLocationInWindow(origin);
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, origin[0] + x * view.getWidth() / 800f,
				origin[1] + (480 - y) * view.getHeight() / 480f, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Taps a menu item where it sits on the screen. */
	protected void tap(Entity menuItem) {
		tap(menuItem.getX(), menuItem.getY());
	}

	/** The item of the current scene's menu with the given id (the scene's MENU_ constant). */
	protected static Entity menuItem(int id) {
		Entity menu = scene().getChildScene();
		for (int i = 0; i < menu.getChildCount(); i++) {
			if (((IMenuItem) menu.getChildByIndex(i)).getID() == id) {
				return menu.getChildByIndex(i);
			}
		}
		throw new AssertionError("no menu item " + id);
	}

	protected void pressBack() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}

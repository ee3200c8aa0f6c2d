package com.lornevik.run;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lornevik.run.game.GameActivity;
import com.lornevik.run.managers.ResourceManager;
import com.lornevik.run.managers.SceneManager;
import com.lornevik.run.scenes.BaseScene;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Launches GameActivity once (its managers are process-wide, so each test class runs in a JVM of
 * its own) and drives it as a player would: taps on the game view, keys and main-looper time.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

	protected GameActivity activity;

	protected static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	protected void launch() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		idle(0);
	}

	protected static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	protected static BaseScene scene() {
		return SceneManager.getinstance().getCurrentScene();
	}

	/** Sends a touch at camera coordinates (800 x 480, y up) to the game view through the window. */
	protected void touch(int action, float x, float y) {
		View view = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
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

	/** The item of the current scene's menu whose region is the given one. */
	protected static Entity menuItem(Object region) {
		Entity menu = scene().getChildScene();
		for (int i = 0; i < menu.getChildCount(); i++) {
			Entity item = menu.getChildByIndex(i);
			if (item.getWidth() == ((org.andengine.opengl.texture.region.ITextureRegion) region).getWidth()
					&& item.getHeight() == ((org.andengine.opengl.texture.region.ITextureRegion) region).getHeight()) {
				return item;
			}
		}
		throw new AssertionError("no such menu item");
	}

	protected void pressBack() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	protected static ResourceManager resources() {
		return ResourceManager.getInstance();
	}
}

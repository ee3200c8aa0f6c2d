/*
 * Checks that the splash ignores a finger press and switches to the menu on the lift. Once the
 * five-second timer has passed, it does not replace that menu with another.
 */
package com.lornevik.run;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.lornevik.run.scenes.BaseScene;
import com.lornevik.run.scenes.MainMenuScene;
import com.lornevik.run.scenes.SplashScene;

import org.junit.Test;

public class SplashTouchTest extends GameTest {

	@Test
	public void aFingerLiftSkipsTheSplashAndTheTimerDoesNotSwitchAgain() {
		launch();
		touch(MotionEvent.ACTION_DOWN, 400, 240);
		assertTrue(scene() instanceof SplashScene);

		touch(MotionEvent.ACTION_UP, 400, 240);
		BaseScene menu = scene();
		assertTrue(menu instanceof MainMenuScene);

		// 6000 ms runs past the splash's 5-second timer.
		idle(6000);
		assertSame(menu, scene());
	}
}

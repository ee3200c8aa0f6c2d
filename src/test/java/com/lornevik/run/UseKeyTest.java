/*
 * Checks that Use Key on the game-over screen spends the one stored key to resume the run in a new
 * GameScene. The run restarts with the stored last score of 30 and the player at x = 56 * 32 =
 * 1792. With no key left, the same item leaves the game-over screen in place.
 */
package com.lornevik.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.lornevik.run.scenes.BaseScene;
import com.lornevik.run.scenes.GameScene;
import com.lornevik.run.scenes.OverScene;

import org.andengine.entity.text.Text;
import org.junit.Test;

public class UseKeyTest extends GameTest {

	@Test
	public void aKeyResumesTheRunWithTheLastScoreAndNoKeyDoesNothing() {
		prefs().edit().putInt("keys", 1).putInt("lastscore", 30).commit();
		launch();
		runToTheFirstCrate();

		tap(menuItem(USE_KEY));
		assertTrue(scene() instanceof GameScene);
		assertEquals(0, activity.getkeys());
		assertEquals(0, activity.getclicked());
		assertEquals("score:30", ((Text) activity.getEngine().getCamera().getHUD().getChildByIndex(0)).getText());
		idle(16);
		assertEquals(56 * 32, GameScene.as.getX(), 0.1);

		touch(MotionEvent.ACTION_DOWN, 400, 240);
		idle(1000);
		BaseScene over = scene();
		assertTrue(over instanceof OverScene);
		// Keys are now 0, so this tap is expected to change nothing.
		tap(menuItem(USE_KEY));
		assertSame(over, scene());
		assertEquals(0, activity.getkeys());
	}
}

/*
 * Checks that Retry builds a new GameScene instead of reusing the ended one. The new run starts at
 * x = 10 with a score of 0, even though a last score of 30 is stored, and the 5 keys are left
 * untouched.
 */
package com.lornevik.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.lornevik.run.scenes.GameScene;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.junit.Test;

public class RetryTest extends GameTest {

	@Test
	public void retryStartsANewRunFromScratch() {
		prefs().edit().putInt("lastscore", 30).commit();
		launch();
		runToTheFirstCrate();
		// The player's parent is the scene of the run that has just ended.
		Entity ended = GameScene.as.getParent();
		tap(menuItem(RETRY));
		assertTrue(scene() instanceof GameScene);
		assertNotSame(ended, scene());
		idle(500);
		assertEquals(10, GameScene.as.getX(), 0.1);
		assertEquals("score:0", ((Text) activity.getEngine().getCamera().getHUD().getChildByIndex(0)).getText());
		assertEquals(5, activity.getkeys());
	}
}

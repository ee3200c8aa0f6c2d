/*
 * Follows one run without a jump, from the menu to game over. The bunny animates on the menu, a
 * press scales Play to 1.3, and the lift starts GameScene with the music stopped. During the run
 * back is ignored, the first press starts the player moving with the camera centred on it, and the
 * player stops at the first crate. OverScene then shows six menu items, and the HUD keeps score 0
 * and the stored best of 40.
 */
package com.lornevik.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.lornevik.run.scenes.GameScene;
import com.lornevik.run.scenes.MainMenuScene;
import com.lornevik.run.scenes.OverScene;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.junit.Test;

public class RunTest extends GameTest {

	@Test
	public void withoutAJumpTheRunEndsAtTheFirstCrate() {
		prefs().edit().putInt("HISCORE", 40).commit();
		launch();
		idle(5100);
		int bunnyFrame = MainMenuScene.pikas.getCurrentTileIndex();
		idle(500);
		assertNotEquals(bunnyFrame, MainMenuScene.pikas.getCurrentTileIndex());

		Entity play = menuItem(PLAY);
		// Down and up are sent separately so the pressed scale can be seen between them.
		touch(MotionEvent.ACTION_DOWN, play.getX(), play.getY());
		assertEquals(1.3f, play.getScaleX(), 0);
		touch(MotionEvent.ACTION_UP, play.getX(), play.getY());
		GameScene game = (GameScene) scene();
		assertFalse(activity.mMusic.isPlaying());
		idle(1000);
		// Before the first press the player stays at its start x of 10, showing the standing tile
		// 9.
		assertEquals(10, GameScene.as.getX(), 0.1);
		assertEquals(9, GameScene.as.getCurrentTileIndex());
		assertSame(game, GameScene.as.getParent());
		pressBack();
		assertSame(game, scene());
		assertFalse(activity.isFinishing());

		touch(MotionEvent.ACTION_DOWN, 400, 240);
		assertNull(game.mText.getParent());
		idle(1000);
		// One second after the press the player is about 576 px further on; the 15 px tolerance
		// covers the 16 ms frame steps.
		assertEquals(10 + 576, GameScene.as.getX(), 15);
		assertEquals(GameScene.as.getX(), activity.getEngine().getCamera().getCenterX(), 0.1);

		idle(3000);
		assertTrue(scene() instanceof OverScene);
		assertEquals(6, scene().getChildScene().getChildCount());
		assertEquals(2000 - 48 - 35, GameScene.as.getX(), 5);
		assertEquals(1, activity.mSound2.getPlayCount());
		assertEquals(0, activity.mSound.getPlayCount());
		HUD hud = activity.getEngine().getCamera().getHUD();
		assertEquals("score:0", ((Text) hud.getChildByIndex(0)).getText());
		assertEquals("Best:40", ((Text) hud.getChildByIndex(1)).getText());
		assertEquals("keys:5", ((Text) hud.getChildByIndex(2)).getText());
		assertEquals(40, activity.getHighScore());
	}
}

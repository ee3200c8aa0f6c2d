package com.lornevik.run;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.lornevik.run.scenes.GameScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.junit.Test;

public class JumpTest extends GameTest {

	private static final long[] RUN = { 50, 50, 50, 50, 50, 50, 50, 50, 50, 50 };

	/** Lets time pass a frame at a time and gives the player's highest y meanwhile. */
	private static float highestY(long millis) {
		float highest = GameScene.as.getY();
		for (long t = 0; t < millis; t += 16) {
			idle(16);
			highest = Math.max(highest, GameScene.as.getY());
		}
		return highest;
	}

	@Test
	public void jumpsOnlyFromTheGroundAndClearsTheCrateToTheBall() {
		prefs().edit().putInt("HISCORE", 10).commit();
		launch();
		idle(5100);
		tap(menuItem(PLAY));
		AnimatedSprite player = GameScene.as;
		idle(500);
		float ground = player.getY();
		touch(MotionEvent.ACTION_DOWN, 400, 240);
		assertArrayEquals(RUN, player.getFrameDurations());
		idle(200);

		// a lift on the ground jumps once; a tap in mid-air adds nothing
		touch(MotionEvent.ACTION_UP, 400, 240);
		assertArrayEquals(GameScene.slowmotion, player.getFrameDurations());
		float apex = highestY(200);
		tap(400, 240);
		apex = Math.max(apex, highestY(1000));
		assertEquals(128, apex - ground, 8);
		assertEquals(ground, player.getY(), 3);
		assertArrayEquals(RUN, player.getFrameDurations());

		// the landing allows the next jump, timed to clear the first crate
		touch(MotionEvent.ACTION_DOWN, 400, 240);
		while (player.getX() < 1801) {
			idle(16);
		}
		touch(MotionEvent.ACTION_UP, 400, 240);
		Text score = (Text) activity.getEngine().getCamera().getHUD().getChildByIndex(0);
		while (score.getText().equals("score:0")) {
			idle(16);
		}
		assertTrue(player.getX() > 2048 + 35);
		assertEquals(1, activity.mSound.getPlayCount());
		assertEquals(0, activity.mSound2.getPlayCount());

		// the ball scores once and moves on to the next gap; the best is raised only when beaten
		assertEquals("score:10", score.getText());
		assertEquals(10, activity.getHighScore());
		assertEquals(10, activity.getlastscore());
		idle(16);
		assertEquals("score:10", score.getText());
		assertEquals(2300 + 600, GameScene.ballmotionsprite.getX(), 0.1);
		jumpAt(1801 + 600);
		while (score.getText().equals("score:10")) {
			idle(16);
		}
		assertEquals(20, activity.getHighScore());
		assertEquals(20, activity.getlastscore());

		// a late jump meets the next crate's side and ends the run
		jumpAt(1858 + 1200);
		while (scene() instanceof GameScene) {
			idle(16);
		}
		assertEquals(1, activity.mSound2.getPlayCount());
		assertEquals("score:20", score.getText());
	}

	private void jumpAt(float x) {
		while (GameScene.as.getX() < x) {
			idle(16);
		}
		tap(400, 240);
	}
}

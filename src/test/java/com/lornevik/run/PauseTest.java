/*
 * Checks that pausing the activity on the menu stops the music, pauses the banner and freezes the
 * bunny's animation. Resuming undoes all three.
 */
package com.lornevik.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lornevik.run.scenes.MainMenuScene;

import org.junit.Test;

public class PauseTest extends GameTest {

	@Test
	public void pausingPausesTheMusicTheBannerAndTheGame() {
		launch();
		idle(5100);
		controller.pause();
		assertFalse(activity.mMusic.isPlaying());
		assertTrue(banner().isPaused());
		// 700 ms is enough for the running animation to change frame, as the check after resume
		// shows.
		int bunnyFrame = MainMenuScene.pikas.getCurrentTileIndex();
		idle(700);
		assertEquals(bunnyFrame, MainMenuScene.pikas.getCurrentTileIndex());

		controller.resume();
		assertTrue(activity.mMusic.isPlaying());
		assertFalse(banner().isPaused());
		idle(700);
		assertTrue(bunnyFrame != MainMenuScene.pikas.getCurrentTileIndex());
	}
}

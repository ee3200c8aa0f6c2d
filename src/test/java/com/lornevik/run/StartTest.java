/*
 * Checks the splash scene's image and texts, and that back on the splash does not finish the
 * activity. The menu replaces the splash only after five seconds, with looping music. The test
 * also checks where the banner sits.
 */
package com.lornevik.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lornevik.run.managers.ResourceManager;
import com.lornevik.run.scenes.MainMenuScene;
import com.lornevik.run.scenes.SplashScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.util.adt.color.Color;
import org.junit.Test;

public class StartTest extends GameTest {

	@Test
	public void splashHandsOverToTheMenuAfterFiveSeconds() {
		launch();
		SplashScene splash = (SplashScene) scene();
		assertSame(splash, activity.getEngine().getScene());
		assertSame(ResourceManager.getInstance().splashimageregion, ((Sprite) splash.getChildByIndex(0)).getTextureRegion());
		assertEquals(" Sample Studios ", splash.mText1.getText());
		assertSame(Color.RED, splash.mText1.getColor());
		assertEquals(" Bunny Run! ", splash.mtext2.getText());

		pressBack();
		assertFalse(activity.isFinishing());
		// 4900 ms is just short of the handover and the further 200 ms just past it, so the
		// handover falls between 4900 and 5100 ms.
		idle(4900);
		assertSame(splash, scene());

		idle(200);
		assertTrue(scene() instanceof MainMenuScene);
		assertTrue(activity.mMusic.isPlaying());
		assertTrue(activity.mMusic.isLooping());
		assertFalse(activity.isFinishing());

		// the banner shows at the bottom, over the game view
		assertEquals(View.VISIBLE, banner().getVisibility());
		// The layout params are cast to FrameLayout's, so the banner must be a direct child of a
		// FrameLayout.
		assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner().getLayoutParams()).gravity);
		assertEquals(480, banner().getBottom());
	}
}

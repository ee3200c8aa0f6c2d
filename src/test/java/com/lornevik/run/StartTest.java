package com.lornevik.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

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
		assertSame(resources().splashimageregion, ((Sprite) splash.getChildByIndex(0)).getTextureRegion());
		assertEquals(" Sample Studios ", splash.mText1.getText());
		assertSame(Color.RED, splash.mText1.getColor());
		assertEquals(" Bunny Run! ", splash.mtext2.getText());

		pressBack();
		idle(4900);
		assertSame(splash, scene());

		idle(200);
		assertTrue(scene() instanceof MainMenuScene);
		assertTrue(activity.mMusic.isPlaying());
		assertTrue(activity.mMusic.isLooping());
		assertFalse(activity.isFinishing());
	}
}

/*
 * Checks the game-over menu's Rate Us and Share items. Rate Us starts a VIEW intent on the game's
 * store page. Share starts a chooser titled with the game's name, wrapping a plain-text SEND whose
 * text carries the best score stored under "HISCORE".
 */
package com.lornevik.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

public class RateShareTest extends GameTest {

	@Test
	public void rateUsOpensTheStorePageAndShareOffersTheBestScore() {
		prefs().edit().putInt("HISCORE", 70).commit();
		launch();
		runToTheFirstCrate();

		tap(menuItem(RATE_US));
		// getNextStartedActivity hands out the started intents in order and consumes each one, so
		// the next call sees Share's chooser.
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.Zenbenia.run", rate.getDataString());

		tap(menuItem(SHARE));
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Bunny Run!", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("My Best Score is 70."));
	}
}

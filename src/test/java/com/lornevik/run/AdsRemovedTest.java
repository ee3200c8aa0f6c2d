/*
 * Checks both paths of the ad banner. When the "ad" preference is already 1 before launch, the
 * banner starts invisible, the Remove Ads item on the game-over menu stays hidden and no toast
 * appears. ToastAdListener toasts both when a banner loads and when it fails.
 */
package com.lornevik.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lornevik.run.game.ToastAdListener;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AdsRemovedTest extends GameTest {

	@Test
	public void onceAdsAreRemovedTheBannerAndTheRemoveAdsButtonStayHidden() {
		prefs().edit().putInt("ad", 1).commit();
		launch();
		assertEquals(View.INVISIBLE, banner().getVisibility());
		runToTheFirstCrate();
		assertFalse(menuItem(REMOVE_ADS).isVisible());
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void toastAdListenerToastsOnALoadedAndAFailedBanner() {
		// This AdView posts onAdLoaded to the main looper instead of calling it inside loadAd, so
		// idle(0) has to run before the first toast exists.
		AdView adView = new AdView(RuntimeEnvironment.getApplication());
		ToastAdListener listener = new ToastAdListener(RuntimeEnvironment.getApplication());
		adView.setAdListener(listener);
		adView.loadAd(new AdRequest.Builder().build());
		idle(0);
		assertEquals("onAdLoaded()", ShadowToast.getTextOfLatestToast());
		// The failure callback is called by hand, because loadAd here only ever reports success.
		listener.onAdFailedToLoad(3);
		assertEquals("Unable to Load Ads", ShadowToast.getTextOfLatestToast());
	}
}

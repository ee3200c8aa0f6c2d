/*
 * Checks that the Remove Ads and Get More Keys buttons grant nothing on their own: keys stay at 5
 * and the ad preference at 0. Only onProductPurchased with a product id adds 100 keys, or sets the
 * preference to 1, each with a toast. The test then maps every billing error code to the toast it
 * should give.
 */
package com.lornevik.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lornevik.run.scenes.OverScene;

import java.lang.reflect.Method;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PurchaseTest extends GameTest {

	/**
	 * Indexed by billing error code. A null entry means that code shows no toast, so codes 0, 2
	 * and 9 are expected to be silent.
	 */
	private static final String[] ERRORS = { null, "error! pressed back or cancelled a dialog", null,
			"Billing API version not supported", "Requested product is not available for purchase",
			"Invalid arguments provided to the API", "Fatal error during the API action",
			"Failure to purchase. Item is already owned", "Failure to consume, since item is not owned", null };

	@Test
	public void purchasesGrantNothingUntilTheBillingLibraryReportsThem() throws Exception {
		launch();
		runToTheFirstCrate();
		assertTrue(menuItem(REMOVE_ADS).isVisible());
		tap(menuItem(REMOVE_ADS));
		tap(menuItem(GET_MORE_KEYS));
		idle(100);
		assertTrue(scene() instanceof OverScene);
		// 5 is the key count of a fresh install, the same value RunTest reads from the HUD.
		assertEquals(5, activity.getkeys());
		assertEquals(0, activity.getadpref());
		assertNull(ShadowToast.getLatestToast());

		activity.onProductPurchased("pikachu.run.keypack", null);
		// 5 + 100 = 105.
		assertEquals(105, activity.getkeys());
		assertEquals("100 key pack purchased", ShadowToast.getTextOfLatestToast());
		activity.onProductPurchased("pikachu.run.removeads", null);
		assertEquals(1, activity.getadpref());
		assertEquals("Ads removed permanemtly", ShadowToast.getTextOfLatestToast());

		for (int code = 0; code < ERRORS.length; code++) {
			// Reset for each code, so a null entry proves this code showed nothing rather than
			// reading an earlier toast.
			ShadowToast.reset();
			activity.onBillingError(code, null);
			assertEquals("code " + code, ERRORS[code], ShadowToast.getTextOfLatestToast());
		}

		// the billing library takes its own result first and reports the cancelled purchase
		ShadowToast.reset();
		// onActivityResult is protected, so reflection calls it the way the system would after the
		// purchase dialog closes.
		Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
		onActivityResult.setAccessible(true);
		// A RESPONSE_CODE of 1 in the result data is expected to give the same toast as
		// onBillingError(1).
		onActivityResult.invoke(activity, 32459, Activity.RESULT_CANCELED, new Intent().putExtra("RESPONSE_CODE", 1));
		assertEquals(ERRORS[1], ShadowToast.getTextOfLatestToast());
	}
}

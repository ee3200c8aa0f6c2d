package com.google.android.gms.ads;

/** Stand-in for the ads SDK's AdListener (the SDK is not served): told when a banner loads or fails. */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(final int errorCode) {
	}
}

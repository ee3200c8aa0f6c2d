package com.google.android.gms.ads;

/** Stand-in for the ads SDK's AdRequest (the SDK is not served): a request for a banner, perhaps for test devices. */
public class AdRequest {

	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {

		public Builder addTestDevice(final String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}

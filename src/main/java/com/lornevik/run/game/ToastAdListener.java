/*
 * Ad listener that reports each load result to the user as a short toast on the context it was
 * built with.
 */
package com.lornevik.run.game;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

public class ToastAdListener extends AdListener {
	private Context mContext;

	public ToastAdListener(Context context) {
	    mContext = context;
	}

	@Override
	public void onAdLoaded() {
	    Toast.makeText(mContext, "onAdLoaded()", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	    Toast.makeText(mContext, "Unable to Load Ads", Toast.LENGTH_SHORT).show();
	}
}

// Stand-in for AdMob's ad callbacks (com.google.android.gms.ads.AdListener); the stand-in ads in
// this folder never call them.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdOpened() {
	}
}

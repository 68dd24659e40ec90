// Stand-in for the Mobile Ads SDK, which can't be had here. No ad network answers: loadAd only
// counts the request and never calls the listener; an ad is loaded only when a test says so.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
	private AdListener adListener;
	private boolean loaded;
	private int requestCount;
	private int showCount;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		requestCount++;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public AdListener getAdListener() {
		return adListener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		showCount++;
	}

	/** For tests: plays the ad network's part. */
	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}

	public int getRequestCount() {
		return requestCount;
	}

	public int getShowCount() {
		return showCount;
	}
}

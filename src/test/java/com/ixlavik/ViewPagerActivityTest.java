/*
 * Checks what ViewPagerActivity does at start-up and on page changes under Robolectric: the toast
 * it shows depending on whether a network is active, the HOST folder it picks from the screen
 * width, and how it requests and shows its interstitial ad. The ad object only counts load
 * requests and shows, and it reports being loaded only after a test calls setLoaded(true). For
 * that reason, the tests fire listener events and page changes by hand and then read the counts.
 */
package com.ixlavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerActivityTest {
	/**
	 * The method returns an unstarted controller, so a caller can change system services before
	 * setup. The intent carries size, which is the page count, and from, which is the first page
	 * number. SimpleFragmentTest uses it as well.
	 */
	static ActivityController<ViewPagerActivity> pager(int size, int from) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPagerActivity.class);
		return Robolectric.buildActivity(ViewPagerActivity.class, intent.putExtra("size", size).putExtra("from", from));
	}

	@Test
	public void toastSaysSwipeWhenANetworkIsActive() {
		pager(1, 1).setup();
		assertEquals("Swipe left and right ", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void toastAsksToCheckTheNetworkWhenNoneIsActive() {
		ActivityController<ViewPagerActivity> controller = pager(1, 1);
		// The active network is cleared before setup, because the toast is expected to come from
		// start-up.
		shadowOf((ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		controller.setup();
		assertEquals("Please check your network connection", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void defaultScreenTakesThe480Folder() {
		pager(1, 1).setup();
		assertEquals("http://wallpapers.example/wallpapers/AndroidL/480/", ViewPagerActivity.HOST);
	}

	@Test
	@Config(qualifiers = "w360dp-xhdpi")
	public void screen720PixelsWideTakesThe720Folder() {
		pager(1, 1).setup();
		assertEquals("http://wallpapers.example/wallpapers/AndroidL/720/", ViewPagerActivity.HOST);
	}

	@Test
	public void startRequestsOneAdWithAToastListener() {
		InterstitialAd ad = pager(1, 1).setup().get().mInterstitial;
		// loadAd only increments the count, so a count of 1 means start-up requested exactly once.
		assertEquals(1, ad.getRequestCount());
		assertTrue(ad.getAdListener() instanceof ToastAdListener);
	}

	@Test
	public void loadedAdIsShownAndAFailedOneIsRequestedAgain() {
		InterstitialAd ad = pager(1, 1).setup().get().mInterstitial;
		// setLoaded(true) followed by onAdLoaded plays the network's part. The listener is
		// expected to show the ad once and still toast.
		ad.setLoaded(true);
		ad.getAdListener().onAdLoaded();
		assertEquals(1, ad.getShowCount());
		assertEquals("Ad loaded", ShadowToast.getTextOfLatestToast());
		// A failure with code 3 should toast the code and request again, which takes the request
		// count from 1 to 2.
		ad.getAdListener().onAdFailedToLoad(3);
		assertEquals("Ad failed to load: 3", ShadowToast.getTextOfLatestToast());
		assertEquals(2, ad.getRequestCount());
	}

	@Test
	public void selectingPageFiveRequestsAnAdOrShowsALoadedOne() {
		ViewPagerActivity activity = pager(6, 1).setup().get();
		ViewPager viewPager = activity.findViewById(R.id.viewPager);
		InterstitialAd ad = activity.mInterstitial;
		// Index 5 is the last of six pages. With no ad loaded, reaching it should add a request
		// beyond the one from start-up and show nothing.
		viewPager.setCurrentItem(5);
		assertTrue(ad.getRequestCount() > 1);
		assertEquals(0, ad.getShowCount());
		ad.setLoaded(true);
		// Stepping back to index 4 and returning selects index 5 again, this time with a loaded
		// ad, so the ad should be shown.
		viewPager.setCurrentItem(4);
		viewPager.setCurrentItem(5);
		assertTrue(ad.getShowCount() > 0);
	}
}

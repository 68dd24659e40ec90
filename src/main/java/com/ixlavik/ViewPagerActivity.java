/*
 * Shows a swipeable pager of wallpaper pages whose count and starting number come from the intent
 * extras "size" and "from". Before the adapter is created, onCreate sets the static HOST to a
 * resolution folder chosen from the screen width, because SimpleFragment builds each image URL
 * from HOST. An interstitial ad is requested at start and shows itself once loaded, and a failed
 * load requests another. Selecting certain pages also shows the ad or requests a new one.
 */
package com.ixlavik;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ViewPagerActivity extends FragmentActivity {
	
	private ViewPager mViewPager;
	private FragmentAdapter adapter;
	private int mPagerPosition;
	private int size;
	private int from;
	public boolean flage=false;
	/**
	 * This is static so SimpleFragment can read it, and it must be set before any page is created,
	 * which onCreate does before setAdapter.
	 */
	public static String HOST = null;
	InterstitialAd mInterstitial;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_pager);
		
		mInterstitial = new InterstitialAd(ViewPagerActivity.this);
		mInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		mInterstitial.loadAd(new AdRequest.Builder().build());
		mInterstitial.setAdListener(new ToastAdListener(this){

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				// This listener also handles ads requested from onPageSelected, so any ad that
				// finishes loading is shown as soon as it arrives.
				if (mInterstitial.isLoaded()) {
					mInterstitial.show();
	        	}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				// Each failure requests a new ad at once, with no count or delay.
				mInterstitial.loadAd(new AdRequest.Builder().build());
			}
			
		});
		
		// The extras must be present; a missing "size" reads as 0 and leaves the pager empty.
		size = getIntent().getExtras().getInt("size");
		from = getIntent().getExtras().getInt("from");
		if(isNetworkAvailable()){
			Toast.makeText(ViewPagerActivity.this,"Swipe left and right ", Toast.LENGTH_LONG).show();
		}else{
			Toast.makeText(ViewPagerActivity.this,"Please check your network connection", Toast.LENGTH_LONG).show();
		}
		// Pick the wallpaper resolution folder that fits the screen width
		 DisplayMetrics metrics = getResources().getDisplayMetrics();
		    int widthPixels = metrics.widthPixels;
		    // A width of 600 skips the first three tests and matches the 480 branch. Widths of
		    // exactly 650 or 970 match none of the range tests and reach the final branch.
		    if(widthPixels<=480){
		    	HOST = "http://wallpapers.example/wallpapers/AndroidL/480/";
		    }else if(widthPixels==720){
		    	HOST = "http://wallpapers.example/wallpapers/AndroidL/720/";
		    }else if(widthPixels>=1080){
		    	HOST = "http://wallpapers.example/wallpapers/AndroidL/1080/";
		    }else if(widthPixels<650 && widthPixels>480){
		    	HOST = "http://wallpapers.example/wallpapers/AndroidL/480/";
		    }else if(widthPixels<970 && widthPixels>650){
		    	HOST = "http://wallpapers.example/wallpapers/AndroidL/720/";
		    }else if(widthPixels>970){
		    	HOST = "http://wallpapers.example/wallpapers/AndroidL/1080/";
		    }else{
		    	HOST = "http://wallpapers.example/wallpapers/AndroidL/1080/";
		    }
				
		mViewPager = findViewById(R.id.viewPager);
		adapter = new FragmentAdapter(getSupportFragmentManager(), this,size,from);
		mViewPager.setAdapter(adapter);
		mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				
				mPagerPosition = position;
				// On pages 5, 10 and so on up to 45, the interstitial is shown if ready, or a new
				// one is requested, once each time the page is selected.
				if(mPagerPosition==5||mPagerPosition==10||mPagerPosition==15||mPagerPosition==20||mPagerPosition==25||mPagerPosition==30||mPagerPosition==35||mPagerPosition==40||mPagerPosition==45){
					if (mInterstitial.isLoaded()) {
						mInterstitial.show();
		        	}else{
		        		mInterstitial.loadAd(new AdRequest.Builder().build());
		        	}
				}
								
			}
		});
		
		
		
	}
	private boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    // Any non-null active network counts as available.
	    return activeNetworkInfo != null;
	}
	
}

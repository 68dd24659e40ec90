package com.ixlavik;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher: opens the pager on SIZE wallpapers, numbered from FROM.
 */
public class MainActivity extends Activity {
	private static final int SIZE = 50;
	private static final int FROM = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(this, ViewPagerActivity.class).putExtra("size", SIZE).putExtra("from", FROM));
		finish();
	}
}

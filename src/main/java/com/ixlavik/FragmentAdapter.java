package com.ixlavik;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * The {@link FragmentAdapter} is responsible for providing the fragments that return to {@link ViewPager}
 * to display the fragments which represent each ViewPager.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
	
	/**
	 * size is the page count; from is added to each page position to form the image number, so
	 * from 20 and position 0 loads 20.jpg.
	 */
	private int from;
	private Activity activity;
	
	public FragmentAdapter(FragmentManager fragmentManager, Activity activity,int size,int from) {
		super(fragmentManager);
		this.activity = activity;
		this.size=size;
		this.from = from;
	}
	
	public static ArrayList<Drawable> arrayList = new ArrayList<Drawable>();
	private int size;



	/**
	 * @return The number of pages to display in your {@link ViewPager}
	 */
	@Override
	public int getCount() {
		return size;
	}
	
	@Override
	public Fragment getItem(int position) {
		return SimpleFragment.newInstance("Fragment " + (position), position,activity,from);				
	}

	
}

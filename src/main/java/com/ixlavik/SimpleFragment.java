package com.ixlavik;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.androidquery.AQuery;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * One page: a downloaded image and a button that sets that image as the wallpaper.
 */
public class SimpleFragment extends Fragment {
	private int position;
	/**
	 * onCreateView sets these fields from the page's arguments and activity, so a page that is
	 * recreated after a rotation or a process restore loads its own image.
	 */
	private AQuery aq;
	public Activity act;
	public int fromNumber=0; 

	public static SimpleFragment newInstance(String text, int position,Activity activity,int from) {
		SimpleFragment fragment = new SimpleFragment();
		Bundle args = new Bundle();
		args.putInt("position", position);
		args.putInt("from", from);
		fragment.setArguments(args);
		
		return fragment;
	}
	
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		position = getArguments().getInt("position");
		fromNumber = getArguments().getInt("from");
		act = getActivity();
		aq = new AQuery(act);
		View v = inflater.inflate(R.layout.fragment_simple, container, false);
		final ImageView imageView = v.findViewById(R.id.scroll_image);
		final Button button = v.findViewById(R.id.button1);
		
		// The drawing cache supplies the bitmap that is set as wallpaper
		imageView.setDrawingCacheEnabled(true);
		
		// The URL is HOST plus (fromNumber + position) plus ".jpg". With from 10 on page 3 it is
		// HOST + "13.jpg". ic_launcher shows if the download fails.
		aq.id(imageView).image(ViewPagerActivity.HOST+(fromNumber+position)+".jpg", true, true, 0, R.drawable.ic_launcher, null, AQuery.FADE_IN_NETWORK, 0);
		
		final WallpaperManager myWallpaperManager = WallpaperManager.getInstance(act);
		
		button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				try {
				    // This uses whatever the view currently draws, so a tap before the download
				    // finishes sets a blank image. Failures are only logged.
				    myWallpaperManager.setBitmap(imageView.getDrawingCache());
				} catch (IOException e) {
				    e.printStackTrace();
				}
			}
		});
		return v;
	}
	public Uri getImageUri(Activity inContext, Bitmap inImage) {
		  ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		  inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		  String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
		  return Uri.parse(path);
		}


}

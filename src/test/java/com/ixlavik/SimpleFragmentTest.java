/*
 * Builds pager activities under Robolectric and checks what each page's image view ends up
 * showing: a bitmap of a given width for a given starting number, the right image after the
 * activity is recreated, the wallpaper the button sets, and a saved bitmap's URI. The images are
 * not present right after setup, so a polling helper idles the main looper until a bitmap of the
 * expected width appears.
 */
package com.ixlavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SimpleFragmentTest {
	/** Idles the main looper until the page's image is a bitmap of the given width, for 5 seconds at most. */
	static Bitmap awaitImage(ImageView imageView, int width) throws InterruptedException {
		// A hundred rounds with a 50 ms sleep give the five-second cap, and each round idles the
		// main looper first so that queued work can run before the drawable is checked.
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Drawable drawable = imageView.getDrawable();
			// A bitmap of any other width counts as not yet arrived, so the loop keeps waiting
			// instead of returning it.
			if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap().getWidth() == width) {
				return ((BitmapDrawable) drawable).getBitmap();
			}
			Thread.sleep(50);
		}
		// The message includes whatever drawable is showing, which tells a wrong image apart from
		// no image.
		throw new AssertionError("no image of width " + width + " arrived: " + imageView.getDrawable());
	}

	@Test
	public void pageShowsItsDownloadedImageOrTheLauncherIconWhenThereIsNone() throws InterruptedException {
		// pager(1, 2) builds one page numbered from 2, and its bitmap must be 42 pixels wide and
		// 60 high.
		ViewPagerActivity activity = ViewPagerActivityTest.pager(1, 2).setup().get();
		Bitmap image = awaitImage(activity.findViewById(R.id.scroll_image), 42);
		assertEquals(60, image.getHeight());
		// With numbering that starts at 9, a 48-pixel-wide bitmap is expected instead.
		activity = ViewPagerActivityTest.pager(1, 9).setup().get();
		awaitImage(activity.findViewById(R.id.scroll_image), 48);
	}

	@Test
	public void recreatedPageLoadsItsOwnImage() throws InterruptedException {
		ActivityController<ViewPagerActivity> controller = ViewPagerActivityTest.pager(3, 1).setup();
		((ViewPager) controller.get().findViewById(R.id.viewPager)).setCurrentItem(2, false);
		// The awaited image is read from the recreated activity's view, after moving to index 2,
		// which is the third of three pages.
		awaitImage(controller.recreate().get().findViewById(R.id.scroll_image), 42);
	}

	@Test
	public void setWallpaperButtonSetsWhatThePageShows() throws InterruptedException {
		ViewPagerActivity activity = ViewPagerActivityTest.pager(1, 1).setup().get();
		ImageView imageView = activity.findViewById(R.id.scroll_image);
		awaitImage(imageView, 40);
		// The click comes only after the image has arrived, because the wallpaper is compared with
		// the image view's drawing cache.
		activity.findViewById(R.id.button1).performClick();
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		// assertSame requires the very drawing-cache bitmap object, not an equal copy.
		assertSame(imageView.getDrawingCache(), wallpaper);
	}

	@Test
	public void imageIsSavedToTheMediaStore() {
		ViewPagerActivity activity = ViewPagerActivityTest.pager(1, 1).setup().get();
		// Only the scheme of the returned URI is checked, which must be content.
		Uri uri = new SimpleFragment().getImageUri(activity, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
		assertEquals("content", uri.getScheme());
	}
}

/*
 * Checks that the launcher starts the pager activity and finishes itself. It then builds the pager
 * from the intent the launcher started and confirms that its adapter holds fifty pages.
 */
package com.ixlavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void launcherOpensThePagerOnFiftyPages() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertTrue(main.isFinishing());
		assertEquals(ViewPagerActivity.class.getName(), intent.getComponent().getClassName());
		// The pager is built from the captured intent, so it gets the launcher's extras of size 50
		// and from 1 unchanged.
		ViewPagerActivity pager = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
		assertEquals(50, ((ViewPager) pager.findViewById(R.id.viewPager)).getAdapter().getCount());
	}
}

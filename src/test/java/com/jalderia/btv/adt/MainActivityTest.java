/*
 * Checks MainActivity at start: tab navigation with three titled tabs, a visible pager and a
 * select_content analytics event. Also checks that selecting a tab moves the pager and selecting a
 * page moves the tab.
 */
package com.jalderia.btv.adt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.jalderia.drawingfun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startShowsTheThreeTabsAndLogsSelectContent() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ActionBar actionBar = activity.getActionBar();
		assertEquals(ActionBar.NAVIGATION_MODE_TABS, actionBar.getNavigationMode());
		String titles = "";
		for (int i = 0; i < actionBar.getTabCount(); i++) {
			// A space follows each title, so the expected string ends with one.
			titles += actionBar.getTabAt(i).getText() + " ";
		}
		assertEquals("Animal Pokemon MarioRun ", titles);
		assertTrue(activity.findViewById(R.id.pager).isShown());
		// Each analytics event is logged under the tag FirebaseAnalytics as its name followed by
		// its parameters, so the first entry starts with the event name.
		assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.startsWith("select_content"));
	}

	@Test
	public void tabsAndPagesFollowEachOther() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ActionBar actionBar = activity.getActionBar();
		ViewPager pager = activity.findViewById(R.id.pager);
		actionBar.selectTab(actionBar.getTabAt(2));
		// Selecting a tab moves the pager at once, with no looper run.
		assertEquals(2, pager.getCurrentItem());
		pager.setCurrentItem(1);
		// The reverse direction is checked only after the main looper has run, so anything the
		// page change queued there has happened.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, actionBar.getSelectedNavigationIndex());
	}
}

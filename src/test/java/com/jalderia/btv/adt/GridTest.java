/*
 * Tests MainActivity's tabbed grids. Each tab's page must show its folder's three pictures, pixel
 * for pixel, together with the banner. Tapping a picture must start MainDrawing with that
 * picture's asset path.
 */
package com.jalderia.btv.adt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.drawingfun.MainDrawing;
import com.jalderia.MainThread;
import com.jalderia.drawingfun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridTest {

	/**
	 * JUnit makes a new instance for each test, so every test gets its own fully set-up activity.
	 */
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	@Test
	public void eachTabShowsThePicturesOfItsFolder() throws Exception {
		String[] folders = {"animal", "pokemon", "mario"};
		// The first and third tabs' grids share one id, and the second has its own.
		int[] grids = {R.id.grd_main, R.id.grd_main_games, R.id.grd_main};
		for (int tab = 0; tab < 3; tab++) {
			activity.getActionBar().selectTab(activity.getActionBar().getTabAt(tab));
			// Runs what the tab switch queued on the main thread before the page is looked up.
			shadowOf(Looper.getMainLooper()).idle();
			// Each page fragment is found by the "android:switcher:<pager id>:<position>" tag that
			// a FragmentPagerAdapter gives its pages.
			View page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab).getView();
			// The text "Ad" appears only after the page has called loadAd on its banner.
			assertEquals("Ad", ((TextView) page.findViewById(R.id.adView)).getText());
			final GridView grid = page.findViewById(grids[tab]);
			assertEquals(3, grid.getAdapter().getCount());
			MainThread.idleUntil("tab " + tab + "'s pictures are shown", () -> MainThread.picturesShown(grid));
			for (int i = 0; i < grid.getChildCount(); i++) {
				String path = (String) grid.getAdapter().getItem(i);
				assertTrue(path, path.startsWith(folders[tab] + "/"));
				ImageView image = grid.getChildAt(i).findViewById(R.id.img_item);
				// sameAs needs equal size and pixels, so the loader must have shown the asset at
				// full size, without sampling it down.
				assertTrue(path, ((BitmapDrawable) image.getDrawable()).getBitmap().sameAs(BitmapFactory.decodeStream(activity.getAssets().open(path))));
			}
		}
	}

	@Test
	public void tappingAPictureOpensItInMainDrawing() {
		GridView grid = activity.findViewById(R.id.grd_main);
		// Runs the grid's item listener as a tap on the second item, at position 1 with id 1,
		// would.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainDrawing.class.getName(), started.getComponent().getClassName());
		// The extra "assetlink" carries the same string the adapter holds for that item.
		assertEquals(grid.getAdapter().getItem(1), started.getStringExtra("assetlink"));
	}
}

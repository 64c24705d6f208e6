/*
 * Test helpers that run Robolectric's main looper by hand while the loader's threads post work to
 * it.
 */
package com.jalderia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import com.jalderia.drawingfun.R;

import java.util.function.BooleanSupplier;

public class MainThread {

	// Runs the main thread's tasks until done holds, as the loader posts from its own threads.
	public static void idleUntil(String what, BooleanSupplier done) throws InterruptedException {
		// Polls every 20 ms for at most 10 seconds of wall time and runs the queued main-thread
		// tasks each round. On timeout it throws an AssertionError that names what it was waiting
		// for.
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
		}
		throw new AssertionError("Timed out waiting until " + what);
	}

	// Every item of the grid shows a picture.
	public static boolean picturesShown(GridView grid) {
		for (int i = 0; i < grid.getChildCount(); i++) {
			if (((ImageView) grid.getChildAt(i).findViewById(R.id.img_item)).getDrawable() == null) {
				return false;
			}
		}
		// Only laid-out children are counted, so the grid is done only once every adapter item has
		// a view. An empty adapter with no children gives true.
		return grid.getChildCount() == grid.getAdapter().getCount();
	}
}

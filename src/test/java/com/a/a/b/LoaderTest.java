/*
 * Robolectric tests of the loader against the app's real assets, with native graphics so that
 * bitmaps really decode and compare. Each test gets its own d_2 and a configuration with memory
 * and disk caching on and the plain displayer. The executor is shut down only where a test must
 * wait for a load to end.
 */
package com.a.a.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.a.a.b.a.e;
import com.jalderia.MainThread;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoaderTest {

	private static final String RED = "assets://animal/red_circle.png";
	private static final String BLUE = "assets://pokemon/blue_square.png";

	private final Application app = RuntimeEnvironment.getApplication();
	private final e_2 config = new e_2.a(app).a(new c_2.a().a(true).b(true).a(new com.a.a.b.c.b()).a()).a();
	/**
	 * A fresh d_2 rather than d_2.a(), so one test's configuration cannot reach another test.
	 */
	private final d_2 loader = new d_2();

	private static Bitmap shown(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	@Test
	public void cachesAsAskedAndARecycledViewEndsWithItsLastUri() throws Exception {
		loader.a(config);
		ImageView view = new ImageView(app);
		loader.a(BLUE, view);
		// The load finishes on an executor thread and posts back, so the main looper must run
		// until the drawable appears.
		MainThread.idleUntil("blue is shown", () -> view.getDrawable() != null);
		// The options set b(true), so the load went through the disk path and left a file.
		assertTrue(config.o.a(BLUE).exists());
		Bitmap blue = shown(view);
		// RED is not in memory, so the view is cleared at once and RED's load starts, with RED's
		// key now held for the view.
		loader.a(RED, view);
		assertNull(view.getDrawable());
		// Blue comes from the memory cache at once, while red still loads.
		loader.a(BLUE, view);
		// Getting the same Bitmap object, without waiting, proves the memory hit.
		assertSame(blue, shown(view));
		((ExecutorService) config.g_3).shutdown();
		// After the shutdown, waiting lets RED's load finish and post its display.
		assertTrue(((ExecutorService) config.g_3).awaitTermination(10, TimeUnit.SECONDS));
		// idleUntil runs the looper once before testing, so this just runs RED's posted display.
		MainThread.idleUntil("red's load has ended", () -> true);
		// RED's display was dropped because the view's latest key is BLUE's.
		assertSame(blue, shown(view));
	}

	@Test(expected = IllegalStateException.class)
	public void failsBeforeItIsConfigured() {
		// This loader was never configured, so the call throws before it touches the view.
		loader.a(RED, new ImageView(app));
	}

	@Test
	public void theConfigurationFallsBackAsItsCommentsSay() throws Exception {
		DisplayMetrics screen = app.getResources().getDisplayMetrics();
		assertEquals(screen.widthPixels + "x" + screen.heightPixels, config.a().a + "x" + config.a().b);
		// s opens an assets URI, and the stream is closed at once.
		config.s.a(RED, null).close();
		try {
			// s turns a network URI away with IllegalStateException instead of opening it.
			config.s.a("http://localhost/a.png", null);
			fail("s let a network URI through");
		} catch (IllegalStateException expected) {
		}
		try {
			// t lets the downloader's IOException for a missing asset through.
			config.t.a("assets://none.png", null);
			fail("t hid the downloader's IOException");
		} catch (IOException expected) {
		}
	}

	@Test
	public void skipGoesOnUntilAllIsSkippedOrTheStreamEnds() throws Exception {
		// The inner stream never skips and holds ten bytes, so every skipped byte is a read.
		// skip(4) reads four bytes, and skip(100) reads the other six, then gets -1 and stops at
		// 6.
		InputStream stream = new com.a.a.b.a.c(new InputStream() {
			private int left = 10;

			@Override
			public int read() {
				return left-- > 0 ? 1 : -1;
			}

			@Override
			public long skip(long n) {
				return 0;
			}
		});
		assertEquals(4, stream.skip(4));
		assertEquals(6, stream.skip(100));
	}

	@Test
	public void theDecoderSamplesDownNoFurtherThanTheTargetSize() throws Exception {
		// a_2.a(false) builds the decoder. The width 48 is at least the target's 40, and one more
		// halving would put a side below its target.
		assertEquals(48, a_2.a(false).a(app.getAssets().open("animal/red_circle.png"), new e(40, 20)).getWidth());
	}

	@Test
	public void theFuzzyCacheDropsTheSameUriAtAnotherSize() {
		// A size of 0 gives the heap-eighth default, far above the 4 bytes each 1x1 bitmap takes,
		// so LRU eviction cannot interfere.
		com.a.a.a.b.a_2 cache = new com.a.a.a.b.a.a(a_2.a(app, 0), com.a.a.c.d.a());
		Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		cache.a(RED + "_1x1", bitmap);
		cache.a(BLUE + "_1x1", bitmap);
		// RED at 2x2 matches RED at 1x1 by URI, so the 1x1 entry is removed before the new one is
		// stored.
		cache.a(RED + "_2x2", bitmap);
		// Keys come out least recently used first, so BLUE, stored earlier, leads.
		assertEquals("[" + BLUE + "_1x1, " + RED + "_2x2]", cache.a().toString());
	}
}

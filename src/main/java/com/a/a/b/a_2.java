/*
 * Static factories for the default pieces: a daemon thread pool, the hash file-name generator, a
 * folder disk cache under the app's cache dir, an LRU memory cache measured in bytes, a URI opener
 * for asset and web URIs, and the sampling decoder. Every call returns a new object, and nothing
 * is kept between calls.
 */
package com.a.a.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.a.a.b.a.g;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The default components that e_2.a.b() fills in.
 */
public final class a_2 {

	// A fixed pool runs its queued tasks in FIFO order, the only g there is.
	public static Executor a(int threadPoolSize, final int threadPriority, g tasksProcessingType) {
		// The threads are daemons, so the idle pool never keeps the JVM from exiting.
		// threadPriority must lie from 1 to 10, or setPriority throws IllegalArgumentException
		// when the pool makes its first thread.
		return Executors.newFixedThreadPool(threadPoolSize, new ThreadFactory() {
			@Override
			public Thread newThread(Runnable r) {
				Thread thread = new Thread(r);
				thread.setDaemon(true);
				thread.setPriority(threadPriority);
				return thread;
			}
		});
	}

	public static com.a.a.a.a.b.a b() {
		return new com.a.a.a.a.b.a();
	}

	// Zero for either limit means none, and e_2.a has no way to set them above zero.
	public static com.a.a.a.a.a_2 a(Context context, com.a.a.a.a.b.a fileNameGenerator, long diskCacheSize, int diskCacheFileCount) {
		// The folder is "images" under getCacheDir. It is created by the first save, not here.
		return new com.a.a.a.a.a_2(new File(context.getCacheDir(), "images"), fileNameGenerator);
	}

	// Zero means an eighth of the app's memory.
	public static com.a.a.a.b.a_2 a(Context context, int memoryCacheSize) {
		if (memoryCacheSize == 0) {
			// With a 256 MB heap limit this gives 32 MB. The unit is bytes, because sizeOf returns
			// getByteCount. A negative size reaches LruCache as given, and LruCache throws
			// IllegalArgumentException for a maxSize of zero or less.
			memoryCacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
		}
		return new b(memoryCacheSize);
	}

	public static com.a.a.b.d.b a(Context context) {
		return new c(context);
	}

	// The flag is the debug log switch, which the decoder reads through com.a.a.c.c.
	public static com.a.a.b.b.b a(boolean loggingEnabled) {
		return new com.a.a.b.b.b();
	}

	// Drops the least recently used bitmaps past its size in bytes.
	private static class b implements com.a.a.a.b.a_2 {

		private final LruCache<String, Bitmap> a_4;

		b(int maxSize) {
			a_4 = new LruCache<String, Bitmap>(maxSize) {
				@Override
				protected int sizeOf(String key, Bitmap value) {
					// Because sizes are byte counts, one bitmap larger than the whole limit is
					// evicted again right after its put.
					return value.getByteCount();
				}
			};
		}

		@Override
		public Bitmap a(String key) {
			return a_4.get(key);
		}

		@Override
		public void a(String key, Bitmap value) {
			a_4.put(key, value);
		}

		@Override
		public void b(String key) {
			a_4.remove(key);
		}

		@Override
		public Collection<String> a() {
			// snapshot copies the entries in order from least to most recently used, so the
			// returned keys do not change under the caller.
			return a_4.snapshot().keySet();
		}
	}

	// Opens "assets://" URIs from the app's assets, and http and https ones by URL.
	private static class c implements com.a.a.b.d.b {

		private final Context a_4;

		c(Context context) {
			a_4 = context;
		}

		@Override
		public InputStream a(String imageUri, Object extra) throws IOException {
			switch (com.a.a.b.d.b.a.a(imageUri)) {
				case ASSETS:
					return a_4.getAssets().open(imageUri.substring("assets://".length()));
				case HTTP:
				case HTTPS:
					return new URL(imageUri).openStream();
				// Any other scheme, file and content included, throws
				// UnsupportedOperationException rather than IOException.
				default:
					throw new UnsupportedOperationException("Unsupported URI: " + imageUri);
			}
		}
	}
}

/*
 * A process-wide loader that shows a URI's bitmap in an ImageView. When o.h is on and f.n already
 * has the key, the bitmap is shown at once on the calling thread. Otherwise the view is cleared,
 * and a task on f.g_3 opens and decodes the stream, stores the result and posts it to the main
 * thread. A map from each view to its last requested key lets a finished load show only if no
 * newer request has taken the view.
 */
package com.a.a.b;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.a.a.b.a.e;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The one shared image loader. It loads nothing until a(e_2) configures it.
 */
public class d_2 {

	/**
	 * Double-checked locking: volatile makes the finished instance visible to every thread that
	 * reads it.
	 */
	private static volatile d_2 k;

	private volatile e_2 a_4;
	// The key each view asked for last. A load shows its bitmap only if its view still asks for it.
	private final Map<ImageView, String> b = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	/**
	 * Background tasks reach the views only through this main-looper handler.
	 */
	private final Handler c = new Handler(Looper.getMainLooper());

	/**
	 * The constructor is package-private, so tests in com.a.a.b can make loaders with their own
	 * state apart from a().
	 */
	d_2() {
	}

	public static d_2 a() {
		if (k == null) {
			synchronized (d_2.class) {
				if (k == null) {
					k = new d_2();
				}
			}
		}
		return k;
	}

	public void a(e_2 configuration) {
		a_4 = configuration;
	}

	// Call it on the main thread. What the memory cache lacks loads on the executor.
	public void a(final String uri, final ImageView imageView) {
		// The configuration is read once into a local, so a later a(e_2) cannot change a request
		// that is already running.
		final e_2 f = a_4;
		if (f == null) {
			throw new IllegalStateException("d_2.a(e_2) must configure the loader before use");
		}
		final c_2 o = f.r;
		final e size = f.a();
		// Keys have the form "uri_WxH", so the same URI at another size is a separate entry.
		final String key = com.a.a.c.d.a(uri, size);
		// The key is recorded before the cache lookup, so even a hit overrides an older load still
		// pending for this view.
		b.put(imageView, key);
		Bitmap cached = o.h ? f.n.a(key) : null;
		if (cached != null) {
			com.a.a.c.c.a("From the memory cache: " + key);
			o.q.a(cached, imageView);
			return;
		}
		// A reused view shows nothing while it loads, instead of its previous picture.
		imageView.setImageDrawable(null);
		f.g_3.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap;
				try {
					bitmap = f.q.a(b(f, o, uri), size);
				} catch (IOException e) {
					e.printStackTrace();
					return;
				}
				// The bitmap is cached even if the view has since asked for another key, so a
				// later request for this key is a hit.
				if (o.h) {
					f.n.a(key, bitmap);
				}
				c.post(new Runnable() {
					@Override
					public void run() {
						// This check runs on the main thread, where a(uri, view) is called, so no
						// request can come between the check and the display.
						if (key.equals(b.get(imageView))) {
							o.q.a(bitmap, imageView);
						}
					}
				});
			}
		});
	}

	// From the disk cache when o caches on disk, which the downloader fills first.
	private static InputStream b(e_2 f, c_2 o, String uri) throws IOException {
		if (!o.i) {
			return f.p.a(uri, null);
		}
		// With disk caching on, a missing file is first filled from f.p's stream, which the save
		// closes, and the saved file is then opened.
		File file = f.o.a(uri);
		if (file == null) {
			file = f.o.a(uri, f.p.a(uri, null));
		}
		return new FileInputStream(file);
	}
}

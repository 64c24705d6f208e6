/*
 * Builds an immutable image-loading configuration through the nested builder: the caller sets
 * options on a, then a.a() runs b() to fill every unset component with a default and passes the
 * builder to the private constructor, which copies the values into final fields. The constructor
 * also wraps the chosen downloader p twice: s refuses HTTP and HTTPS URIs, and t wraps the streams
 * that p returns for those schemes. a() turns the stored width and height into a size, using the
 * screen size for any value that is not positive.
 */
package com.a.a.b;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.a.a.b.a.e;
import com.a.a.b.a.g;
import com.a.a.c.d;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public final class e_2 {

	final Resources a_4;

	final int b_3;
	final int c_3;
	final int d_3;
	final int e;

	final g m;
	final com.a.a.b.g.a f;
	final Executor g_3;
	final Executor h;
	final boolean i;
	final boolean j;
	final int k;
	final int l;

	final com.a.a.a.a.a_2 o;
	final com.a.a.a.b.a_2 n;
	final com.a.a.b.b.b q;
	final com.a.a.b.d.b p;
	final com.a.a.b.d.b s;
	final com.a.a.b.d.b t;

	final c_2 r;

	/**
	 * Builder field names do not match config field names (builder.g_3 goes to f, builder.h to
	 * g_3, builder.t to o), so any new field needs its own mapping here. Only a.a() calls this,
	 * after b(), so every component is already filled.
	 */
	private e_2(final a builder) {
		a_4 = builder.b.getResources();
		b_3 = builder.c;
		c_3 = builder.d_3;
		d_3 = builder.e;
		e = builder.f;
		f = builder.g_3;
		g_3 = builder.h;
		h = builder.i;
		k = builder.l;
		l = builder.m;
		m = builder.o;
		o = builder.t;
		n = builder.s;
		r = builder.x;
		p = builder.v;
		q = builder.w;
		i = builder.j;
		j = builder.k;

		// Both wrappers share the same underlying downloader p and differ only in how they treat
		// HTTP and HTTPS URIs.
		s = new b(p);
		t = new c(p);

		com.a.a.c.c.a(builder.y);
	}

	// Configured size, falling back to the screen size when not set.
	e a() {
		DisplayMetrics displayMetrics = a_4.getDisplayMetrics();

		// For example, with b_3 = 0 on a screen 1080 pixels wide, width becomes 1080. The builder
		// starts c and d_3 at 0, so both fall back unless set.
		int width = b_3;
		if (width <= 0) {
			width = displayMetrics.widthPixels;
		}
		int height = c_3;
		if (height <= 0) {
			height = displayMetrics.heightPixels;
		}
		return new e(width, height);
	}

	// Refuses HTTP and HTTPS URIs, delegates all others.
	private static class b implements com.a.a.b.d.b {

		private final com.a.a.b.d.b a_4;

		public b(com.a.a.b.d.b wrappedDownloader) {
			this.a_4 = wrappedDownloader;
		}

		@Override
		public InputStream a(String imageUri, Object extra) throws IOException {
			// The scheme parsed from the URI picks the branch. IllegalStateException is unchecked,
			// so a caller that catches only IOException will not catch it.
			switch (com.a.a.b.d.b.a.a(imageUri)) {
				case HTTP:
				case HTTPS:
					throw new IllegalStateException();
				default:
					return a_4.a(imageUri, extra);
			}
		}
	}

	// Wraps streams of HTTP and HTTPS URIs, passes others through.
	private static class c implements com.a.a.b.d.b {

		private final com.a.a.b.d.b a_4;

		public c(com.a.a.b.d.b wrappedDownloader) {
			this.a_4 = wrappedDownloader;
		}

		@Override
		public InputStream a(String imageUri, Object extra) throws IOException {
			// The stream is opened before the scheme is checked, so an IOException from the
			// wrapped downloader propagates for every scheme.
			InputStream wrappedStream = a_4.a(imageUri, extra);
			switch (com.a.a.b.d.b.a.a(imageUri)) {
				case HTTP:
				case HTTPS:
					return new com.a.a.b.a.c(wrappedStream);
				default:
					return wrappedStream;
			}
		}

	}

	public static class a {

		public static final g a = g.FIFO;
		private Context b;
		private int c = 0;
		private int d_3 = 0;

		private int e = 0;
		private int f = 0;

		private com.a.a.b.g.a g_3 = null;
		private Executor h = null;
		private Executor i = null;
		private boolean j = false;
		private boolean k = false;
		private int l = 3;
		private int m = 3;
		private boolean n = false;
		private g o = a;

		private int p = 0;
		private long q = 0;
		private int r = 0;

		private com.a.a.a.b.a_2 s = null;
		private com.a.a.a.a.a_2 t = null;
		private com.a.a.a.a.b.a u = null;
		private com.a.a.b.d.b v = null;
		private com.a.a.b.b.b w;

		private c_2 x = null;

		private boolean y = false;

		/**
		 * The application context is stored, not the Activity that was passed in, and the config
		 * later reads its Resources.
		 */
		public a(Context context) {
			this.b = context.getApplicationContext();
		}

		public a a(c_2 defaultImageOptions) {
			x = defaultImageOptions;
			return this;
		}

		/**
		 * A second call reuses the defaults filled by the first, and because h and i are then
		 * non-null, j and k become true.
		 */
		public e_2 a() {
			b();
			return new e_2(this);
		}

		// Fills every component that was not set with its default.
		private void b() {
			// j and k record whether the caller supplied the executors, and the config copies them
			// into i and j.
			if (h == null) {
				h = a_2.a(l, m, o);
			} else {
				j = true;
			}
			if (i == null) {
				i = a_2.a(l, m, o);
			} else {
				k = true;
			}
			if (t == null) {
				// u is only needed to create t, so it is filled only when t is missing.
				if (u == null) {
					u = a_2.b();
				}
				t = a_2.a(b, u, q, r);
			}
			if (s == null) {
				s = a_2.a(b, p);
			}
			// This runs after s is filled, so it also wraps an s the caller supplied.
			if (n) {
				s = new com.a.a.a.b.a.a(s, d.a());
			}
			if (v == null) {
				v = a_2.a(b);
			}
			if (w == null) {
				w = a_2.a(y);
			}
			if (x == null) {
				x = c_2.t();
			}
		}
	}
}

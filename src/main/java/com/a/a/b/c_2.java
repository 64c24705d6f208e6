/*
 * Options that d_2 reads: h switches memory caching, i switches disk caching, and q is the
 * displayer. The builder starts with both switches off and a b displayer, and a() copies its
 * current values, so one builder can make several different c_2 objects.
 */
package com.a.a.b;

/**
 * Display options, built by a.
 */
public final class c_2 {

	final boolean h;
	final boolean i;
	final com.a.a.b.c.a q;

	private c_2(final a builder) {
		h = builder.a_4;
		i = builder.b;
		q = builder.c;
	}

	// No caching and the plain displayer.
	public static c_2 t() {
		return new a().a();
	}

	public static class a {

		private boolean a_4 = false;
		private boolean b = false;
		private com.a.a.b.c.a c = new com.a.a.b.c.b();

		public a a(boolean cacheInMemory) {
			a_4 = cacheInMemory;
			return this;
		}

		public a b(boolean cacheOnDisk) {
			b = cacheOnDisk;
			return this;
		}

		public a a(com.a.a.b.c.a displayer) {
			c = displayer;
			return this;
		}

		public c_2 a() {
			return new c_2(this);
		}
	}
}

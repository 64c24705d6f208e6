/*
 * Implemented by the byte-sized LRU cache in com.a.a.b.a_2 and by the key-matching wrapper
 * com.a.a.a.b.a.
 */
package com.a.a.a.b;

import android.graphics.Bitmap;

import java.util.Collection;

/**
 * Bitmaps by key.
 */
public interface a_2 {

	Bitmap a(String key);

	void a(String key, Bitmap value);

	void b(String key);

	Collection<String> a();
}

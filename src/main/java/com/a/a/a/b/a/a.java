/*
 * Decorates another a_2 cache. Gets, removes and key listings pass straight through, while a put
 * first removes every stored key the comparator calls equal to the new key and only then stores
 * the new entry.
 */
package com.a.a.a.b.a;

import android.graphics.Bitmap;

import com.a.a.a.b.a_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

/**
 * Wraps a memory cache. Before each put it drops every key that the comparator matches with the
 * new one.
 */
public class a implements a_2 {

	private final a_2 a_4;
	private final Comparator<String> b;

	public a(a_2 cache, Comparator<String> keyComparator) {
		a_4 = cache;
		b = keyComparator;
	}

	@Override
	public Bitmap a(String key) {
		return a_4.a(key);
	}

	@Override
	public void a(String key, Bitmap value) {
		// It walks a copy of the keys, so removals through a_4.b cannot disturb the collection
		// being walked.
		for (String cached : new ArrayList<String>(a_4.a())) {
			if (b.compare(key, cached) == 0) {
				a_4.b(cached);
			}
		}
		a_4.a(key, value);
	}

	@Override
	public void b(String key) {
		a_4.b(key);
	}

	@Override
	public Collection<String> a() {
		return a_4.a();
	}
}

/*
 * Builds the size-tagged keys and a comparator that compares them by their URI part only.
 */
package com.a.a.c;

import com.a.a.b.a.e;

import java.util.Comparator;

/**
 * Memory cache keys are the URI, "_" and the size, as "uri_100x200".
 */
public final class d {

	// Matches the keys of one URI, whatever their size.
	public static Comparator<String> a() {
		return new Comparator<String>() {
			@Override
			public int compare(String key1, String key2) {
				return b(key1).compareTo(b(key2));
			}
		};
	}

	public static String a(String imageUri, e size) {
		return imageUri + "_" + size.a + "x" + size.b;
	}

	private static String b(String key) {
		// Only the last '_' separates the size, so underscores inside the URI, as in
		// "red_circle.png", stay. A key with no '_' throws StringIndexOutOfBoundsException.
		return key.substring(0, key.lastIndexOf('_'));
	}
}

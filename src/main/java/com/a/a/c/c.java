/*
 * One static volatile switch: a(true) on any thread turns on Log.d output under the tag
 * "ImageLoader" for every thread.
 */
package com.a.a.c;

import android.util.Log;

/**
 * The loader's debug log. It is off until a(true).
 */
public final class c {

	private static volatile boolean a_4 = false;

	public static void a(boolean writeLogs) {
		a_4 = writeLogs;
	}

	public static void a(String message) {
		if (a_4) {
			Log.d("ImageLoader", message);
		}
	}
}

/*
 * d_2 calls it for memory hits and for finished loads alike.
 */
package com.a.a.b.c;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Shows a loaded bitmap in its view. It runs on the main thread.
 */
public interface a {

	void a(Bitmap bitmap, ImageView imageView);
}

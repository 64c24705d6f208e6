/*
 * The default displayer of c_2.a. Any scaling is left to the ImageView's own scale type.
 */
package com.a.a.b.c;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Sets the bitmap as it is.
 */
public class b implements a {

	@Override
	public void a(Bitmap bitmap, ImageView imageView) {
		imageView.setImageBitmap(bitmap);
	}
}

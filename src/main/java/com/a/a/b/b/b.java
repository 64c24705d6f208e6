/*
 * Reads the whole stream into memory and decodes only the bounds. It then picks the sample size
 * and decodes the same bytes a second time, because both passes need the data from its start.
 */
package com.a.a.b.b;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.a.a.b.a.e;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes to no more than the target size needs: the sample size is the largest power of two that
 * keeps both sides at or above the target.
 */
public class b {

	// Reads the stream to its end and closes it.
	public Bitmap a(InputStream in, e targetSize) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (InputStream stream = in) {
			byte[] buffer = new byte[8192];
			for (int n; (n = stream.read(buffer)) > 0; ) {
				out.write(buffer, 0, n);
			}
		}
		byte[] data = out.toByteArray();
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(data, 0, data.length, options);
		int scale = 1;
		// A 1000x600 image with a 200x200 target passes at 500x300, then fails at 250x150 because
		// 150 is below 200. The scale stays 2, and the bitmap is about 500x300.
		while (options.outWidth / (scale * 2) >= targetSize.a && options.outHeight / (scale * 2) >= targetSize.b) {
			scale *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = scale;
		Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
		// Bytes that are not an image leave outWidth and outHeight at -1, so the loop never runs,
		// and the null from the second decode becomes this IOException.
		if (bitmap == null) {
			throw new IOException("Not an image");
		}
		com.a.a.c.c.a("Decoded at 1/" + scale);
		return bitmap;
	}
}

/*
 * An activity that decodes one asset picture named by the intent and makes a full-screen custom
 * view its content. The view fits the picture, centred, whenever its size changes. It keeps every
 * finger stroke in one Path, so each redraw paints the picture first and all strokes on top.
 * Strokes live only in the view and are lost when the activity is created again.
 */
package com.example.drawingfun;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the asset picture that the extra "assetlink" names, and the user draws lines on it with a
 * finger.
 */
public class MainDrawing extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bitmap picture = null;
		try (InputStream in = getAssets().open(getIntent().getStringExtra("assetlink"))) {
			// decodeStream gives null for bytes that are not an image, and the view treats that
			// just like a missing picture.
			picture = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			// Without its picture the screen is blank, but it can still be drawn on.
			e.printStackTrace();
		}
		setContentView(new DrawingView(this, picture));
	}

	/**
	 * The picture, fitted to the view, under every line drawn so far.
	 */
	static class DrawingView extends View {

		private final Bitmap picture;
		private final Path path = new Path();
		private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		/**
		 * Maps picture pixels to view pixels. It stays the identity matrix until the first
		 * onSizeChanged.
		 */
		private final Matrix fit = new Matrix();

		DrawingView(Context context, Bitmap picture) {
			super(context);
			this.picture = picture;
			paint.setColor(Color.BLACK);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeJoin(Paint.Join.ROUND);
			paint.setStrokeCap(Paint.Cap.ROUND);
			// The 12 is in raw pixels, not scaled by screen density. Round joins and caps keep
			// corners and line ends smooth.
			paint.setStrokeWidth(12);
		}

		@Override
		protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
			if (picture != null) {
				// CENTER keeps the aspect ratio: a 100x50 picture in a 400x400 view scales by 4 to
				// 400x200 and sits 100 pixels down.
				fit.setRectToRect(new RectF(0, 0, picture.getWidth(), picture.getHeight()),
						new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
			}
		}

		@Override
		protected void onDraw(Canvas canvas) {
			if (picture != null) {
				canvas.drawBitmap(picture, fit, null);
			}
			// The path is kept in view coordinates, so strokes do not move with the picture after
			// a size change.
			canvas.drawPath(path, paint);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// Cancel, a second finger's down and other actions reach default and return false.
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// Each down starts a new subpath, so separate strokes are not joined.
					path.moveTo(event.getX(), event.getY());
					break;
				case MotionEvent.ACTION_MOVE:
				case MotionEvent.ACTION_UP:
					path.lineTo(event.getX(), event.getY());
					break;
				default:
					return false;
			}
			invalidate();
			// Returning true for down is what makes the view receive the rest of the gesture.
			return true;
		}
	}
}

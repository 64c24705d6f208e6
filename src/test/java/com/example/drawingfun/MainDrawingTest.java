/*
 * Starts MainDrawing on the blue square asset, renders its content into a bitmap, and checks
 * pixels before and after one finger stroke.
 */
package com.example.drawingfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainDrawingTest {

	private static Bitmap draw(View view) {
		// Renders the view's current state offscreen into a bitmap of its laid-out size.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	@Test
	public void showsThePictureAndAFingerDrawsOnIt() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainDrawing.class).putExtra("assetlink", "pokemon/blue_square.png");
		Activity activity = Robolectric.buildActivity(MainDrawing.class, intent).setup().get();
		View view = activity.findViewById(android.R.id.content);
		// This is the centre of the content frame, which is where the fitted picture is centred.
		int x = view.getWidth() / 2, y = view.getHeight() / 2;
		// The blue square fills the middle of the fitted picture.
		assertEquals(0xFF1E88E5, draw(view).getPixel(x, y));
		int[] stroke = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
		for (int i = 0; i < 3; i++) {
			// The three events go from x-100 through x to x+100 at height y, as down, move and up,
			// drawing a horizontal line through the centre.
			view.dispatchTouchEvent(MotionEvent.obtain(0, 0, stroke[i], x + 100 * (i - 1), y, 0));
		}
		Bitmap drawn = draw(view);
		// The line, 12 pixels wide, covers the centre.
		assertNotEquals(0xFF1E88E5, drawn.getPixel(x, y));
		// 60 pixels below is far outside half the stroke width, so the picture still shows there.
		assertEquals(0xFF1E88E5, drawn.getPixel(x, y + 60));
	}
}

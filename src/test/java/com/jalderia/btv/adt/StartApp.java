/*
 * Launches the app as the launcher would and waits for the first tab's pictures. It then prints
 * the visible view tree and saves a screenshot, so the screen can be inspected without a device.
 */
package com.jalderia.btv.adt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.MainThread;
import com.jalderia.drawingfun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

// The README's start command: surefire's default includes skip it, -Dtest=StartApp runs it.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launch intent picks the start activity, which is loaded by its class name.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity activity = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		final GridView grid = activity.findViewById(R.id.grd_main);
		// Pictures arrive from the loader's threads, so the main looper runs until every item in
		// the first grid has one.
		MainThread.idleUntil("the first tab's pictures are shown", () -> MainThread.picturesShown(grid));
		View screen = activity.getWindow().getDecorView();
		print(screen, "");
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the process's working directory.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved target/screen.png");
	}

	private static void print(View view, String indent) {
		// A hidden view, or one with no visible area on screen, is skipped together with its
		// children.
		if (view.isShown() && view.getGlobalVisibleRect(new Rect())) {
			String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
			if (view instanceof ImageView) {
				// An ImageView reports only whether it has a drawable.
				text = ((ImageView) view).getDrawable() != null ? " picture shown" : " empty";
			}
			System.out.println(indent + view.getClass().getSimpleName() + text);
			// The loop never runs for a view that is not a group. Each level adds two spaces of
			// indent, as in "  AdView "Ad"".
			for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}

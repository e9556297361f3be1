/*
 * Starts the local content server and points ContentHost at it, then opens MainActivity as a
 * visible window. It prints every visible non-empty text in the window's view tree and draws the
 * decor view into a bitmap written as a PNG.
 */
package com.main;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start command (README): runs the launcher, prints the texts on its screen and writes its window as a PNG. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		// Set before the activity is built, so requests it makes during setup go to the local
		// server.
		data.ContentHost.baseUrl = content.ContentServer.start();
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
		View window = home.getWindow().getDecorView();
		printTexts(window);
		// visible() attached and laid out the window; a zero width or height would make
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("window written to target/home.png");
	}

	/**
	 * Depth-first walk; a view that is not VISIBLE is skipped together with its whole subtree.
	 */
	static void printTexts(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}

package com.main;

import static org.junit.Assert.assertEquals;

import android.widget.Button;

import com.atsdev.seapictureframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherShowsItsEntries() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("Frames", ((Button) home.findViewById(R.id.btnFrames)).getText().toString());
		assertEquals("Setting", ((Button) home.findViewById(R.id.btnSetting)).getText().toString());
	}
}

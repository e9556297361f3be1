package com.main;

import android.app.Activity;
import android.os.Bundle;

import com.atsdev.seapictureframes.R;

/**
 * The home screen and launcher: one entry for each screen that nothing else starts.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}
}

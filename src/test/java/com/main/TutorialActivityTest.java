/*
 * Builds TutorialActivity once with page and hide extras and once with none, then compares the
 * shown text with the tutorials string array and checks the tab group's visibility.
 */
package com.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.atsdev.seapictureframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

	// An editor opens its own page (INDEX) with the tabs hidden (HIDERG); without extras the first page and the tabs show.
	@Test
	public void opensThePageAskedFor() {
		// INDEX 1 should show the second entry of R.array.tutorials.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TutorialActivity.class).putExtra("INDEX", 1).putExtra("HIDERG", true);
		TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, intent).setup().get();
		String[] pages = tutorial.getResources().getStringArray(R.array.tutorials);
		assertEquals(pages[1], ((TextView) tutorial.findViewById(R.id.tvwTutorial)).getText().toString());
		assertEquals(View.GONE, tutorial.findViewById(R.id.rg).getVisibility());

		// With no intent given, Robolectric supplies one without extras, so the defaults apply.
		TutorialActivity plain = Robolectric.buildActivity(TutorialActivity.class).setup().get();
		assertEquals(pages[0], ((TextView) plain.findViewById(R.id.tvwTutorial)).getText().toString());
		assertEquals(View.VISIBLE, plain.findViewById(R.id.rg).getVisibility());
	}
}

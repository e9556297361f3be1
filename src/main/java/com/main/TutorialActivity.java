package com.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.atsdev.seapictureframes.R;

/**
 * How to use the editors: one page for each (frames 0, blur 1, grid 2) picked by the tabs. The
 * editors open it on their own page with "INDEX" and hide the tabs with "HIDERG".
 */
public class TutorialActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tutorial);
		final String[] pages = getResources().getStringArray(R.array.tutorials);
		final TextView text = findViewById(R.id.tvwTutorial);
		final RadioGroup rg = findViewById(R.id.rg);
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				text.setText(pages[group.indexOfChild(group.findViewById(checkedId))]);
			}
		});
		rg.check(rg.getChildAt(getIntent().getIntExtra("INDEX", 0)).getId());
		if (getIntent().getBooleanExtra("HIDERG", false)) {
			rg.setVisibility(View.GONE);
		}
	}
}

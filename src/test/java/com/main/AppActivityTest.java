package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import com.atsdev.seapictureframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import download.DownloadService;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	// More apps lists the catalogue; a store link opens as a link, an .apk goes to the download service.
	@Test
	public void listsAppsAndOpensOrDownloadsThem() {
		AppActivity apps = Robolectric.buildActivity(AppActivity.class).setup().get();
		ListView lv = apps.findViewById(R.id.lv);
		assertEquals(4, lv.getAdapter().getCount());
		assertEquals("Sea Wallpapers", apps.items.get(0).name);

		lv.performItemClick(null, 0, 0);
		Intent link = shadowOf(apps).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals(apps.items.get(0).url, link.getDataString());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		lv.performItemClick(null, 3, 3);
		Intent download = shadowOf(apps).getNextStartedService();
		assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
		assertEquals("SeaCollage.apk", download.getStringExtra("fileName"));
		assertTrue(download.getStringExtra("folderpath").endsWith("/"));
	}
}

package com.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import content.ContentServer;
import data.BoxStoreHolder;
import data.ContentHost;
import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;
import app.overlay.OverlayUtils;
import model.OverlayItem;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotePhotoTest {
	private final String appHost = ContentHost.baseUrl;

	@After
	public void restoreHost() {
		ContentHost.baseUrl = appHost;
	}

	@Test
	public void urlsComeFromTheBaseSettingOrTheAssets() {
		ContentHost.baseUrl = "http://127.0.0.1:9/Frames/";
		Note_Photo server = new Note_Photo("ID_FRAME_SEA", "/Thumb/sea1_zpsg6knsjzf.jpg", "/sea1_zps043qjsgp.png", "AFramesSea2", 2);
		assertEquals("http://127.0.0.1:9/Frames/AFramesSea2/Thumb/sea1_zpsg6knsjzf.jpg", server.getUrl());
		assertEquals("http://127.0.0.1:9/Frames/AFramesSea2/sea1_zps043qjsgp.png", server.getImageUrl());
		Note_Photo asset = new Note_Photo("ID_FRAME_SEA", "Frames/Thumb/sea (1).jpg", "Frames/sea (1).png", "AFramesSea2", 0);
		assertEquals("file:///android_asset/Frames/Thumb/sea (1).jpg", asset.getUrl());
		assertEquals("http://127.0.0.1:9/Frames/AFramesSea2/Frames/Thumb/sea (1).jpg", asset.getBackupUrl());

		OverlayItem sticker = new OverlayItem("APhotoObjects/Style2Mu/a7_zpsqefqz4cw.png");
		assertEquals("file:///android_asset/APhotoObjects/Style2Mu/a7_zpsqefqz4cw.png", sticker.getPath());
		assertEquals("http://127.0.0.1:9/Frames/APhotoObjects/Style2Mu/a7_zpsqefqz4cw.png", sticker.getUrl());
		OverlayItem wallpaper = new OverlayItem("/Thumb/s%201_zpsz0z5k40t.jpg", "/s%201_zpsyfeuxbdy.jpg", "Wallpaper/Sea");
		assertEquals("http://127.0.0.1:9/Frames/Wallpaper/Sea/Thumb/s%201_zpsz0z5k40t.jpg", wallpaper.getThumbnailUrl());
		assertEquals("http://127.0.0.1:9/Frames/sketchmark20.png", new OverlayItem("/thumb_sketchmark20.jpg", "/sketchmark20.png", (Object) null).getPath());
	}

	@Test
	public void picturesFromTheStandInDecodeThroughTheAppsUrls() throws Exception {
		ContentHost.baseUrl = ContentServer.start();
		Note_Photo frame = new Note_Photo("ID_FRAME_SEA", "/Thumb/sea3_zpsgu7mtard.jpg", "/sea3_zps1qsyx5mb.png", "AFramesSea2", 2);
		Bitmap image = fetch(frame.getImageUrl());
		assertEquals(240, image.getWidth());
		assertEquals(0, Color.alpha(image.getPixel(120, 120)));
		OverlayItem overlay = OverlayUtils.getOverlays().get(14);
		Bitmap thumb = fetch(overlay.getThumbnailUrl());
		assertNotEquals(thumb.getPixel(5, 5), fetch(frame.getUrl()).getPixel(5, 5));
		assertNotNull(fetch(overlay.getPath()));
	}

	private static Bitmap fetch(String url) throws Exception {
		try (InputStream in = new URL(url).openStream()) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			assertNotNull(url, bitmap);
			return bitmap;
		}
	}

	@Test
	public void theAppStartBuildsTheStoreAndAFrameRowIsFoundByItsCategory() {
		Box<Note_Photo> box = BoxStoreHolder.boxStore.boxFor(Note_Photo.class);
		box.put(new Note_Photo("ID_FRAME_SEA", "/Thumb/sea5.jpg", "/sea5.png", "AFramesSea2", 2));
		box.put(new Note_Photo("ID_FRAME_OTHER", "/Thumb/x.jpg", "/x.png", "Other", 2));
		List<Note_Photo> rows = box.query().equal(Note_Photo_.categoryId, "ID_FRAME_SEA", QueryBuilder.StringOrder.CASE_SENSITIVE).build().find();
		assertEquals(1, rows.size());
		assertEquals("/sea5.png", rows.get(0).image);
	}
}

package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.atsdev.seapictureframes.R;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialogs.BillingDialog;
import app.dialogs.ExitDialog;
import app.dialogs.RateDialog;
import app.dialogs.SettingNextDialog;
import app.dialogs.UpdateAllDialog;
import app.dialogs.WhatsNewDialog;
import common.PremiumUtils;

/** The home screen's jobs, each from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class HomeFlowsTest {
	private final Locale locale = Locale.getDefault();

	@After
	public void restoreLocale() {
		Locale.setDefault(locale);
	}

	static String label(View fitButton) {
		return ((TextView) ((ViewGroup) fitButton).getChildAt(1)).getText().toString();
	}

	static SharedPreferences prefs(MainActivity home) {
		return PreferenceManager.getDefaultSharedPreferences(home);
	}

	static SettingNextDialog openSettings(MainActivity home) {
		home.findViewById(R.id.btnSetting).performClick();
		return (SettingNextDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void settingsSaveALanguageAndRestartTheScreenInIt() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		SettingNextDialog settings = openSettings(home);
		settings.findViewById(R.id.flagEs).performClick();
		assertEquals("es", prefs(home).getString("KEY_LANGUAGE", null));
		assertFalse(settings.isShowing());
		assertTrue(home.isFinishing());
		Intent restart = shadowOf(home).getNextStartedActivity();
		MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
		assertEquals("Marcos", ((Button) again.findViewById(R.id.btnFrames)).getText().toString());
	}

	// Frames at start off (settings): the frames editor no longer opens its frames dialog 1.5 s after it starts.
	@Test
	public void framesAtStartTurnedOffKeepsTheFramesDialogClosed() throws Exception {
		data.ContentHost.baseUrl = content.ContentServer.start();
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		openSettings(home).findViewById(R.id.rowShowFrames).performClick();
		assertFalse(prefs(home).getBoolean("KEY_SHOWFRAMES_START", true));
		home.findViewById(R.id.btnFrames).performClick();
		// The entry picks one photo first, then opens the frames editor with it.
		java.io.File photo = new java.io.File(home.getFilesDir(), "photo.png");
		try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
			android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
		}
		Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
		shadowOf(home).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().putExtra("all_path", new String[]{photo.getPath()}));
		Intent frames = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, frames.getAction());
		Robolectric.buildActivity(PhotoFramesItem_Activity.class, frames).setup();
		for (int i = 0; i < 25; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(ShadowDialog.getLatestDialog() instanceof app.dialogs.FramesDialog);
	}

	// What's new shows its text at the first start of a version; its OK remembers the version; settings open it again.
	@Test
	public void whatsNewShowsItsTextOnceAVersion() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		WhatsNewDialog whatsNew = (WhatsNewDialog) ShadowDialog.getLatestDialog();
		assertEquals("What's new\n", ((TextView) whatsNew.findViewById(R.id.dialog_content)).getText().toString());
		whatsNew.findViewById(R.id.dialog_positive).performClick();
		assertFalse(whatsNew.isShowing());
		assertEquals("1.0", prefs(home).getString("WN", null));
		MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(whatsNew, ShadowDialog.getLatestDialog());
		openSettings(again).findViewById(R.id.rowWhatsNew).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof WhatsNewDialog);
	}

	@Test
	public void moreAppsListsTheCatalogue() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		openSettings(home).findViewById(R.id.rowMoreApps).performClick();
		Intent more = shadowOf(home).getNextStartedActivity();
		assertEquals(AppActivity.class.getName(), more.getComponent().getClassName());
		AppActivity apps = Robolectric.buildActivity(AppActivity.class, more).setup().get();
		assertEquals(4, ((ListView) apps.findViewById(R.id.lv)).getAdapter().getCount());
	}

	// The store (its stand-in set to a newer version) offers an update: the prompt shows the store's text and Update opens the store page.
	@Test
	public void aNewerVersionInTheStoreShowsTheUpdatePrompt() {
		store.AppStore.setVersionForTest("2.0", "Sharper frames");
		try {
			MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
			UpdateAllDialog update = (UpdateAllDialog) ShadowDialog.getLatestDialog();
			assertEquals("Sharper frames", ((TextView) update.findViewById(R.id.content)).getText().toString());
			update.findViewById(R.id.btnUpdate).performClick();
			assertEquals("market://details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
		} finally {
			store.AppStore.setVersionForTest(null, null);
		}
	}

	// The store stand-in untouched reports no newer version: no update prompt.
	@Test
	public void noUpdatePromptWithoutANewerVersion() {
		Robolectric.buildActivity(MainActivity.class).setup();
		assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof UpdateAllDialog));
	}

	// Back asks to rate once (rating opens the store and is remembered), then asks before closing.
	@Test
	public void backAsksBeforeTheAppCloses() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.onBackPressed();
		RateDialog rate = (RateDialog) ShadowDialog.getLatestDialog();
		rate.findViewById(R.id.btnRate).performClick();
		assertTrue(prefs(home).getBoolean("KEY_RATE", false));
		assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
		home.onBackPressed();
		ExitDialog exit = (ExitDialog) ShadowDialog.getLatestDialog();
		assertFalse(home.isFinishing());
		exit.findViewById(R.id.btnOk).performClick();
		assertTrue(home.isFinishing());
	}

	// No billing service here: the dialog says so. A purchase of "full" that a test reports unlocks everything it gates.
	@Test
	public void purchaseDialogSaysBillingIsUnavailableAndAReportedPurchaseUnlocksAll() throws Exception {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(R.id.btnRemoveAds).performClick();
		BillingDialog billing = (BillingDialog) ShadowDialog.getLatestDialog();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Billing unavailable"));
		assertFalse(PremiumUtils.isPremium);

		BillingClient.reportPurchaseForTest(billing.billingClient, "full");
		assertTrue(PremiumUtils.isPremium);
		assertTrue(PremiumUtils.contentUnlocked);
		assertEquals(View.GONE, home.findViewById(R.id.bannerPanel).getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.btnRemoveAds).getVisibility());
		billing.dismiss();

		home.onBackPressed();
		home.onBackPressed();
		ExitDialog exit = (ExitDialog) ShadowDialog.getLatestDialog();
		assertEquals(View.GONE, exit.findViewById(R.id.vfAd).getVisibility());

		MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(PremiumUtils.contentUnlocked);
		new BillingDialog(later, new app.editor.ActionHandler(later)).show();
		BillingDialog again = (BillingDialog) ShadowDialog.getLatestDialog();
		assertEquals(later.getString(R.string.Purchased), label(again.findViewById(R.id.btn2)));
	}
}

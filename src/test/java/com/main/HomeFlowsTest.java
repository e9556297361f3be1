/*
 * Drives the home screen from launch through its dialogs and the screens it opens: settings, a
 * language change and restart, the Frames entry, what's new, more apps, the store update prompt,
 * rating and exit, and purchases. Helpers open the settings dialog, read a button's label, gather
 * every text under a view tree, and go from the Frames button through a picked photo to the frames
 * editor. Tests change global state, namely the default locale and PremiumUtils' static purchase
 * flags. The @After method restores these so one test's language or purchase does not carry into
 * the next.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.atsdev.seapictureframes.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.dialogs.BillingDialog;
import app.dialogs.ExitDialog;
import app.dialogs.RateDialog;
import app.dialogs.SettingNextDialog;
import app.dialogs.UpdateAllDialog;
import app.dialogs.WhatsNewDialog;
import common.PremiumUtils;
import download.DownloadService;

/** The home screen's jobs, each from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class HomeFlowsTest {
	/**
	 * Captured when the test instance is created, before any test switches the language.
	 */
	private final Locale locale = Locale.getDefault();

	@After
	public void restoreLocaleAndPurchases() {
		Locale.setDefault(locale);
		// The purchase flags are static and outlive the activity, so they are reset by hand.
		PremiumUtils.isPremium = false;
		PremiumUtils.contentUnlocked = false;
	}

	static String label(View fitButton) {
		// Assumes the button is a ViewGroup whose second child is a TextView; any other layout
		// throws ClassCastException.
		return ((TextView) ((ViewGroup) fitButton).getChildAt(1)).getText().toString();
	}

	static List<String> texts(View view, List<String> into) {
		// Collects depth first, each parent before its children, and Button text counts too, since
		// Button extends TextView; returning the list lets calls be chained, as in the settings
		// test.
		if (view instanceof TextView) into.add(((TextView) view).getText().toString());
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
		return into;
	}

	static SharedPreferences prefs(MainActivity home) {
		return PreferenceManager.getDefaultSharedPreferences(home);
	}

	static SettingNextDialog openSettings(MainActivity home) {
		home.findViewById(R.id.btnSetting).performClick();
		// The click does not return the dialog, so the latest shown one is taken; if that is not
		// the settings dialog, the cast fails.
		return (SettingNextDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void settingsSaveALanguageAndRestartTheScreenInIt() throws Exception {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		SettingNextDialog settings = openSettings(home);
		settings.findViewById(R.id.flagEs).performClick();
		// The flag click must have saved the code synchronously, since no looper idling runs
		// before this read.
		assertEquals("es", prefs(home).getString("KEY_LANGUAGE", null));
		assertFalse(settings.isShowing());
		assertTrue(home.isFinishing());
		Intent restart = shadowOf(home).getNextStartedActivity();
		// The restart intent is replayed to build a new screen, which should now show the saved
		// language.
		MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
		assertEquals("Marcos", ((Button) again.findViewById(R.id.btnFrames)).getText().toString());
		// The ad label outlasts the banner panel; neither the screen nor its settings keep an English text.
		Idle.until(() -> again.findViewById(R.id.bannerPanel).getVisibility() == View.GONE);
		assertTrue(again.findViewById(R.id.tvwAds).isShown());
		// The settings texts go into the same list as the home screen's, so one search covers both
		// windows.
		List<String> shown = texts(openSettings(again).getWindow().getDecorView(), texts(again.getWindow().getDecorView(), new ArrayList<>()));
		assertTrue(shown.contains("Instalar"));
		for (String english : new String[]{"Remove ads", "Fail to load Ads, recommended apps for you", "Install", "Show frames at start",
				"Photo pick method", "In-app picker", "Privacy policy", "Help", "What's new", "More apps", "Close"}) {
			assertFalse(english, shown.contains(english));
		}
	}

	/** The Frames entry: it picks one photo first, then opens the frames editor with it. */
	static PhotoFramesItem_Activity openFrames(MainActivity home) throws Exception {
		home.findViewById(R.id.btnFrames).performClick();
		// The photo only has to exist before the picker's result is delivered, which happens after
		// the click.
		java.io.File photo = new java.io.File(home.getFilesDir(), "photo.png");
		try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
			android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
		}
		Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
		// The picker's reply carries its paths under "all_path".
		shadowOf(home).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().putExtra("all_path", new String[]{photo.getPath()}));
		Intent frames = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, frames.getAction());
		return Robolectric.buildActivity(PhotoFramesItem_Activity.class, frames).setup().get();
	}

	// Frames at start off (settings): the frames editor no longer opens its frames dialog 1.5 s after it starts.
	@Test
	public void framesAtStartTurnedOffKeepsTheFramesDialogClosed() throws Exception {
		// Points the frames editor's content loading at a test server started here.
		data.ContentHost.baseUrl = content.ContentServer.start();
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The click turns the setting from its default of true to false.
		openSettings(home).findViewById(R.id.rowShowFrames).performClick();
		assertFalse(prefs(home).getBoolean("KEY_SHOWFRAMES_START", true));
		openFrames(home);
		// About 2.5 s of real time with the main looper drained every 100 ms, so the 1.5 s delay
		// has passed.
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
		// The trailing newline is part of the dialog's text.
		assertEquals("What's new\n", ((TextView) whatsNew.findViewById(R.id.dialog_content)).getText().toString());
		whatsNew.findViewById(R.id.dialog_positive).performClick();
		assertFalse(whatsNew.isShowing());
		// The saved version, "1.0" here, is what keeps the dialog from showing on the next start.
		assertEquals("1.0", prefs(home).getString("WN", null));
		MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The latest dialog is still the first one, so the second start showed none.
		assertEquals(whatsNew, ShadowDialog.getLatestDialog());
		openSettings(again).findViewById(R.id.rowWhatsNew).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof WhatsNewDialog);
	}

	// More apps lists the catalogue; a store link opens as a link, an .apk goes to the download service.
	@Test
	public void moreAppsListsTheCatalogue() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		openSettings(home).findViewById(R.id.rowMoreApps).performClick();
		Intent more = shadowOf(home).getNextStartedActivity();
		assertEquals(AppActivity.class.getName(), more.getComponent().getClassName());
		AppActivity apps = Robolectric.buildActivity(AppActivity.class, more).setup().get();
		ListView lv = apps.findViewById(R.id.lv);
		// Four entries: row 0 is a store link and row 3 is an .apk.
		assertEquals(4, lv.getAdapter().getCount());
		lv.performItemClick(null, 0, 0);
		Intent link = shadowOf(apps).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals(apps.items.get(0).url, link.getDataString());
		// External storage is set to mounted before the .apk row is clicked.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		lv.performItemClick(null, 3, 3);
		Intent download = shadowOf(apps).getNextStartedService();
		assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
		assertEquals("SeaCollage.apk", download.getStringExtra("fileName"));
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
			// Reset in finally so a failed assertion cannot leave the newer version in place for
			// later tests.
			store.AppStore.setVersionForTest(null, null);
		}
	}

	// The store stand-in untouched reports no newer version: no update prompt.
	@Test
	public void noUpdatePromptWithoutANewerVersion() {
		Robolectric.buildActivity(MainActivity.class).setup();
		// Checks every shown dialog, not only the latest, because other dialogs such as What's new
		// also open at start.
		assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof UpdateAllDialog));
	}

	// Back asks to rate once (rating opens the store and is remembered), then asks before closing.
	@Test
	public void backAsksBeforeTheAppCloses() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The first back press brings up the rate dialog; after rating, the next press brings up
		// the exit dialog.
		home.onBackPressed();
		RateDialog rate = (RateDialog) ShadowDialog.getLatestDialog();
		rate.findViewById(R.id.btnRate).performClick();
		assertTrue(prefs(home).getBoolean("KEY_RATE", false));
		assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
		home.onBackPressed();
		ExitDialog exit = (ExitDialog) ShadowDialog.getLatestDialog();
		// Showing the exit dialog does not finish the screen; only its OK does.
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
		// Drains the main looper so the billing failure toast gets posted.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Billing unavailable"));
		assertFalse(PremiumUtils.isPremium);

		// Reports a "full" purchase to the dialog's billing client in place of a real store.
		BillingClient.reportPurchaseForTest(billing.billingClient, "full");
		assertTrue(PremiumUtils.isPremium);
		assertTrue(PremiumUtils.contentUnlocked);
		// The purchase takes effect on the open home screen at once: the ad banner and the Remove
		// ads button are hidden.
		assertEquals(View.GONE, home.findViewById(R.id.bannerPanel).getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.btnRemoveAds).getVisibility());
		billing.dismiss();

		// Two presses: the first shows the rate dialog, the second the exit dialog, whose ad view
		// stays hidden after the purchase.
		home.onBackPressed();
		home.onBackPressed();
		ExitDialog exit = (ExitDialog) ShadowDialog.getLatestDialog();
		assertEquals(View.GONE, exit.findViewById(R.id.vfAd).getVisibility());

		// A new home screen keeps the unlock, because it is held in the static flag.
		MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(PremiumUtils.contentUnlocked);
		new BillingDialog(later, new app.editor.ActionHandler(later)).show();
		BillingDialog again = (BillingDialog) ShadowDialog.getLatestDialog();
		// The second button of a newly shown dialog now reads Purchased.
		assertEquals(later.getString(R.string.Purchased), label(again.findViewById(R.id.btn2)));
		// Bought at home, "full" opens the frames editor's locked packs too.
		data.ContentHost.baseUrl = content.ContentServer.start();
		// get() throws if no "Fire" row exists; the row must come back unlocked.
		assertTrue(openFrames(later).categories.stream().filter(row -> "Fire".equals(row.name)).findFirst().get().unlocked);
	}
}

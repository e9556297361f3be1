/*
 * Builds StickerCategory objects against a Robolectric activity and checks where their lock state
 * comes from. A temporary unlock lives only in the object, refresh stores it under the pack's id
 * in the default SharedPreferences, and a stored value overrides the openByDefault flag.
 */
package model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerCategoryTest {
	/**
	 * Built but not set up: it serves only as a Context for preferences.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).get();

	private StickerCategory pack(String name, boolean openByDefault) {
		return new StickerCategory(name, name, 0, new ArrayList(), 12, activity, openByDefault, null);
	}

	@Test
	public void aLockedPackOpensForTheSessionWhenTheAdFailsAndForGoodWhenEarned() {
		StickerCategory tattoo = pack("Tattoo", false);
		assertFalse(tattoo.unlocked);

		tattoo.unlockTemporarily(activity);
		assertTrue(tattoo.unlocked);
		// A fresh object with the same name reads the stored state, standing in for the next app
		// start.
		assertFalse("not kept: locked again at the next start", pack("Tattoo", false).unlocked);

		tattoo.refresh(activity);
		assertTrue("kept under its id", pack("Tattoo", false).unlocked);
		assertFalse("other packs stay locked", pack("Love", false).unlocked);
	}

	@Test
	public void theStoredStateWinsOverTheDefault() {
		assertTrue(pack("Arrow", true).unlocked);
		// commit writes synchronously, so the next constructor already sees false.
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("ID_FRAME_SEA", false).commit();
		assertFalse(pack("ID_FRAME_SEA", true).unlocked);
	}
}

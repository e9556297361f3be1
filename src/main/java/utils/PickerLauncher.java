package utils;

import android.app.Activity;
import android.content.Intent;

import com.main.MultiPhotoActivity;

/**
 * Opens the in-app picker for one photo; it answers requestCode with the String[] extra "all_path".
 */
public final class PickerLauncher {

    private PickerLauncher() {}

    public static void launch(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiPhotoActivity.class);
        intent.setAction("at.ACTION_PICK");
        intent.putExtra("KEY_NUMBER_PHOTO", 1);
        activity.startActivityForResult(intent, requestCode);
    }
}

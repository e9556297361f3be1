/*
 * Click listener that chooses its action by type. Type 0 closes a color picker, and type 1 opens
 * the rate page, marks the app as rated and thanks the user. Any other type starts GalleryActivity
 * from the given activity.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.main.GalleryActivity;

import app.rating.RateHelper;
import toast.ToastUtils;
import app.util.DialogHelper;

public final class MenuClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public MenuClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ColorPickerDialog colorPickerDialog = (ColorPickerDialog) this.target;
                DialogHelper.dismiss(colorPickerDialog);
                break;
            case 1:
                RateDialog rateDialog = (RateDialog) this.target;
                RateHelper.openRatePage(rateDialog.activity);
                // "KEY_RATE" is set in the default preferences. commit writes synchronously, so
                // the flag is stored before the toast and the dismissal.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(rateDialog.activity).edit();
                editor.putBoolean("KEY_RATE", true);
                editor.commit();
                ToastUtils.show(Toast.LENGTH_LONG, 1, rateDialog.activity, "Thank you so much");
                DialogHelper.dismiss(rateDialog);
                break;
            default:
                // For any type other than 0 and 1, the target must be an Activity.
                Activity activity = (Activity) this.target;
                activity.startActivity(new Intent(activity, GalleryActivity.class));
                break;
        }
    }
}

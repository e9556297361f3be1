/*
 * Opens the address in the policyUrl2 string resource with an ACTION_VIEW intent started from the
 * settings dialog's activity. If no installed app handles the URI, startActivity throws
 * ActivityNotFoundException.
 */
package app.dialogs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.atsdev.seapictureframes.R;

public final class PolicyClickListener implements View.OnClickListener {

    public final SettingNextDialog dialog;

    @Override
    public void onClick(View v) {
        String url = dialog.activity.getString(R.string.policyUrl2);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));

        dialog.activity.startActivity(intent);
    }

    public PolicyClickListener(SettingNextDialog settingDialog) {
        this.dialog = settingDialog;
    }

}

package app.dialogs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.atsdev.seapictureframes.R;

public final class PolicyClickListener implements View.OnClickListener {

    public final SettingNextDialog home;

    @Override
    public void onClick(View v) {
        // Opens policyUrl2 in whatever app handles ACTION_VIEW for it; if none does, startActivity
        // throws ActivityNotFoundException.
        String url = home.activity.getString(R.string.policyUrl2);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));

        home.activity.startActivity(i);
    }

    public PolicyClickListener(SettingNextDialog settingDialog) {
        this.home = settingDialog;
    }

}

/*
 * Switches the app language when a flag is tapped. It animates the flag, sets the default locale
 * and the activity's resource configuration, and saves the language code. It then dismisses the
 * settings dialog and lets LocaleRestarter apply the change. The dialog, the activity and the
 * restart flags all come from the LanguageChangeHandler passed in.
 */
package app.dialogs;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.atsdev.seapictureframes.R;

import java.util.Locale;

import app.util.LanguageChangeHandler;
import app.util.LocaleRestarter;

public final class LanguageClickListener implements View.OnClickListener {

    public final SettingNextDialog owner;
    public final ImageView flag;
    public final String languageCode;
    public final SettingNextDialog.Callback callback;
    public LanguageClickListener(SettingNextDialog owner, ImageView flag, String languageCode, LanguageChangeHandler callback) {
        this.owner = owner;
        this.flag = flag;
        this.languageCode = languageCode;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {


        flag.startAnimation(AnimationUtils.loadAnimation(owner.activity, R.anim.scale_press));

        Locale locale;
        // Portuguese maps to Brazil, and every other code is used as a bare language. The saved
        // value is only the language part, so pt is stored, not pt_BR.
        if(languageCode.equals("pt")) {
            locale = new Locale("pt", "BR");
        }
        else {
            locale = new Locale(languageCode);
        }
        Locale.setDefault(locale);

        Configuration configuration = new Configuration();
        configuration.locale = locale;

        Resources resources = owner.activity.getResources();
        resources.updateConfiguration(configuration, null);

        owner.settings.putString("KEY_LANGUAGE", Locale.getDefault().getLanguage());

        // The constructor only accepts a LanguageChangeHandler, so this cast holds.
        LanguageChangeHandler languageCallback = (LanguageChangeHandler) this.callback;
        SettingNextDialog handlerDialog = languageCallback.dialog;
        final Activity activity = languageCallback.activity;
        final boolean restart = languageCallback.restart;
        final boolean closeActivity = languageCallback.closeActivity;

        // Locale and resources are already updated when the dialog closes and LocaleRestarter
        // runs.
        handlerDialog.dismiss();

        LocaleRestarter.apply(activity, restart, closeActivity);
    }
}

package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import java.util.Locale;

/** Restarts a screen after a language change, and sets the saved language at start. */
public final class LocaleRestarter {

    private LocaleRestarter() {}

    public static void apply(Activity activity, boolean restart, boolean closeActivity) {
        if (restart) {
            activity.startActivity(new Intent(activity, activity.getClass()));
        }
        if (closeActivity) {
            activity.finish();
        }
    }

    /** The language saved as KEY_LANGUAGE, if any, as LanguageClickListener sets it ("pt" is Brazilian). */
    public static void setSavedLocale(Context context) {
        String language = new SettingsStore(context).getString("KEY_LANGUAGE", null);
        if (language == null) {
            return;
        }
        Locale locale = language.equals("pt") ? new Locale("pt", "BR") : new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        context.getResources().updateConfiguration(configuration, null);
    }
}

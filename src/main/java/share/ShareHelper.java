package share;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares a text (e.g. a link to an app) through the system share sheet.
 */
public final class ShareHelper {
    public final Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    public void share(String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, "Share"));
    }
}

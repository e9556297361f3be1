/*
 * Runs on the UI thread one second after a banner ad fails to load: unless the result activity is
 * finishing, it hides the label and the banner, then destroys the banner.
 */
package app.editor;

import android.view.View;
import android.widget.TextView;

import app.ui.AccessoryCatalog;
import com.ads.AdsBanner;

public final class AdHideRunnable
        implements Runnable {
    public final AdsLoadListener task;
    public final TextView label;
    public final AdsBanner banner;

    public AdHideRunnable(AdsLoadListener adsLoadListener, TextView textView, AdsBanner adsBanner) {
        this.task = adsLoadListener;
        this.label = textView;
        this.banner = adsBanner;
    }

    @Override
    public final void run() {
        // A finishing activity skips all of the view work, so the banner is then neither hidden
        // nor destroyed.
        if (this.task.resultActivity.isFinishing()) return;
        AccessoryCatalog.setVisibility(this.label, View.GONE);
        AccessoryCatalog.setVisibility(this.banner, View.GONE);
        // The banner is destroyed only after it has been hidden.
        this.banner.destroy();
    }
}

/*
 * Reacts to banner ad events on the result screen. On failure it shows a message, hides the
 * recommendation heading and, one second later, sends an AdHideRunnable to the UI thread to hide
 * and destroy the banner. On load it shows the banner panel. The resultActivity field is read by
 * AdHideRunnable so that it can skip its work once that activity is finishing.
 */
package app.editor;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.ui.AccessoryCatalog;
import com.ads.AdsBanner;
import com.atsdev.seapictureframes.R;
import com.main.ResuitData_Activty;

import java.util.Timer;
import java.util.TimerTask;

public final class AdsLoadListener
        implements AdsBanner.BannerListener {
    public final ResuitData_Activty resultActivity;
    public final Activity activity;
    public final TextView label;
    public final AdsBanner banner;

    public AdsLoadListener(ResuitData_Activty resultData_Activty, Activity activity, TextView textView, AdsBanner adsBanner) {
        this.resultActivity = resultData_Activty;
        this.activity = activity;
        this.label = textView;
        this.banner = adsBanner;
    }

    @Override
    public final void onAdFailed() {
        // The label stays visible with this text until AdHideRunnable hides it a second later.
        this.label.setText("Fail to load Ads");
        AccessoryCatalog.setVisibility(this.activity.findViewById(R.id.tvwRecomandforyou), View.GONE);
        // Passing false makes the timer thread a non-daemon thread, so it lives until the task
        // cancels the timer.
        final Timer timer = new Timer(false);
        TimerTask hideTask = new TimerTask() {
            @Override
            public final void run() {
                // The timer is cancelled from inside its own task so that no Timer thread is left
                // waiting after the single run.
                timer.cancel();
                activity.runOnUiThread(new AdHideRunnable(AdsLoadListener.this, label, banner));
            }
        };
        // The delay runs on a Timer thread, which ends after this one run. AdHideRunnable moves
        // the view work back to the UI thread.
        timer.schedule(hideTask, 1000L);
    }

    @Override
    public final void onAdLoaded() {
        // The banner panel shows and the label hides.
        AccessoryCatalog.setVisibilityById(this.activity, R.id.bannerPanel, View.VISIBLE);
        AccessoryCatalog.setVisibility(this.label, View.GONE);
    }

    @Override
    public final void onAdStarted() {
    }
}

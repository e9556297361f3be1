package com.main;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ads.AdsBanner;
import com.atsdev.seapictureframes.R;

import promo.ItemInfo;
import promo.PromoCatalog;

import helpers.AdsPanelHelper;

import app.ui.AccessoryCatalog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

public final class AdsBannerListener implements AdsBanner.BannerListener {
    public final MainActivity activity;
    public final TextView adsLabel;
    public final Activity activityContext;

    public AdsBannerListener(MainActivity activity, TextView adsLabel, Activity activityContext) {
        this.activity = activity;
        this.adsLabel = adsLabel;
        this.activityContext = activityContext;
    }

    @Override
    public void onAdFailed() {
        // The ad failed to load: recommended apps show instead, and the banner hides after 1 second
        PromoCatalog catalog = PromoCatalog.catalog;
        if (catalog != null) {
            ArrayList<ItemInfo> apps = catalog.getItems(activity);
            if (apps != null && apps.size() > 0) {
                // Shuffles the list returned by getItems in place, so each failure shows a random
                // set of up to three promoted apps.
                Collections.shuffle(apps);
                // Each panel is bound in its own try, so a failure on one panel does not stop the
                // others. NoSuchFieldError is caught separately because it is an Error, not an
                // Exception.
                try {
                    if (apps.size() > 0) {
                        AdsPanelHelper.bind(activity, R.id.adspanel1, R.id.adsicon1, R.id.adstitle1, R.id.adsbtn1, apps.get(0));
                    }
                } catch (NoSuchFieldError error) {
                } catch (Exception e) {
                }
                try {
                    // The size checks mean a list of one or two apps fills only that many panels.
                    if (apps.size() > 1) {
                        AdsPanelHelper.bind(activity, R.id.adspanel2, R.id.adsicon2, R.id.adstitle2, R.id.adsbtn2, apps.get(1));
                    }
                } catch (NoSuchFieldError error) {
                } catch (Exception e) {
                }
                try {
                    if (apps.size() > 2) {
                        AdsPanelHelper.bind(activity, R.id.adspanel3, R.id.adsicon3, R.id.adstitle3, R.id.adsbtn3, apps.get(2));
                    }
                } catch (NoSuchFieldError error) {
                } catch (Exception e) {
                }
            }
        }
        // The label shows the failure text even when there is no promo list to show.
        if (this.adsLabel != null) {
            this.adsLabel.setText(R.string.FailtoloadAds);
        }

        // The banner panel is hidden 1000 ms later. The Timer thread cannot touch views, so the
        // work is posted to the UI thread. Each failure creates a new Timer, whose thread ends
        // after its one task.
        Timer timer = new Timer(false);
        TimerTask hideTask = new TimerTask() {
            @Override
            public void run() {
                activityContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the hide if the activity is already finishing by the time the
                        // timer fires.
                        if (activity.isFinishing()) {
                            return;
                        }
                        AccessoryCatalog.setVisibilityById(activityContext, R.id.bannerPanel, View.GONE);
                    }
                });
                timer.cancel();
            }
        };
        timer.schedule(hideTask, 1000);
    }

    /**
     * Sets the same text as onAdStarted. Both skip a null label.
     */
    @Override
    public void onAdLoaded() {
        if (this.adsLabel != null) {
            this.adsLabel.setText(R.string.Advertisements);
        }
    }

    @Override
    public void onAdStarted() {
        if (this.adsLabel != null) {
            this.adsLabel.setText(R.string.Advertisements);
        }
    }
}

package app.core;

import android.app.Activity;

import com.atsdev.seapictureframes.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.confirm.ConfirmDialog;
import effects.SaveTask;

/**
 * Holds the interstitial ad (prompt) an editor shows after a save; once the ad is closed the
 * callbacks the editor left run. Until an ad has loaded, isReady (and isLoaded, which answers the
 * same) is false and the editor goes on without it.
 */
public final class PromptManager {
    public final Activity activity;
    public InterstitialAd ad;
    /** Run when the ad is closed: callback is left by the grid and blur collage editors, listener by the frames editor's SaveResultTask. */
    public ConfirmDialog.Listener callback;
    public SaveTask.OnSavedListener listener;

    public PromptManager(Activity activity) {
        this.activity = activity;
    }

    public boolean isLoaded() {
        return isReady();
    }

    public boolean isReady() {
        return ad != null;
    }

    public void load() {
        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial), new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                PromptManager.this.ad = ad;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        PromptManager.this.ad = null;
                        if (callback != null) {
                            callback.onConfirm();
                        }
                        if (listener != null) {
                            listener.onSaved();
                        }
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                ad = null;
            }
        });
    }
}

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
 * callback the editor left runs. Until an ad has loaded, isReady is false and the editor goes on
 * without it.
 */
public final class PromptManager {
    public final Activity host;
    public InterstitialAd prompt;
    public ConfirmDialog.Listener callback;
    /** The frames editor's SaveResultTask reads these names: activity = host, ad = prompt, isLoaded = isReady; listener runs like callback. */
    public final Activity activity;
    public InterstitialAd ad;
    public SaveTask.OnSavedListener listener;

    public PromptManager(Activity host) {
        this.host = host;
        this.activity = host;
    }

    public boolean isLoaded() {
        return isReady();
    }

    public boolean isReady() {
        return prompt != null;
    }

    public void load() {
        InterstitialAd.load(host, host.getString(R.string.admob_interstitial), new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                prompt = ad;
                PromptManager.this.ad = ad;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        prompt = null;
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
                prompt = null;
                PromptManager.this.ad = null;
            }
        });
    }
}

// Stand-in for Google Mobile Ads' RewardedAd. This build reaches no ad network: every load reports a network
// error to its callback on the main thread, as on a device without one, so no rewarded ad exists to be shown
// and no reward is ever granted.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, final RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(
                new LoadAdError(LoadAdError.ERROR_CODE_NETWORK_ERROR, "Network error.")));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}

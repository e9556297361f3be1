// Stand-in for Google Mobile Ads' FullScreenContentCallback: the events of a shown full-screen ad (only those
// the app overrides). No ad loads in this build, so none is ever shown and these never fire.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdImpression() {
    }
}

// Stand-in for the app's banner view com.ads.AdsBanner, a holder of a Google Mobile Ads banner. This build
// reaches no ad network: loadAd() reports the start of the load, then, on the main thread, its failure, as on a
// device without one.
package com.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdsBanner extends FrameLayout {
    public interface BannerListener {
        void onAdStarted();

        void onAdLoaded();

        void onAdFailed();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private BannerListener listener;

    public AdsBanner(Context context) {
        super(context);
    }

    public AdsBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setReadyListener(BannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) listener.onAdStarted();
        handler.post(() -> {
            if (listener != null) listener.onAdFailed();
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        removeAllViews();
    }
}

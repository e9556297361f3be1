/*
 * Flips the exit dialog's ad area to its second child once a banner ad loads; start and failure do
 * nothing, so the flipper keeps showing whatever it showed before.
 */
package app.dialogs;

import android.widget.ViewFlipper;

import com.ads.AdsBanner;
import com.atsdev.seapictureframes.R;

public final class AdFlipperListener implements AdsBanner.BannerListener {
    public final ExitDialog owner;
    public AdFlipperListener(ExitDialog owner) {
        this.owner = owner;
    }
    @Override
    public final void onAdStarted() {
    }

    @Override
    public final void onAdLoaded() {
        ViewFlipper flipper = owner.findViewById(R.id.vfAd);
        flipper.setDisplayedChild(1);
    }

    @Override
    public final void onAdFailed() {
    }
}

/*
 * Builds the exit confirmation dialog, with the OK button handled by ActionClickListener2 kind 1.
 * Premium users get the ad flipper hidden. Other users get a RandomPickTask run through
 * TaskScheduler and a banner loaded with an AdFlipperListener attached. bindAd fills the promo
 * panel with one ItemInfo: its image as icon and background, its name as title, and a
 * ShareClickListener on the banner button.
 */
package app.dialogs;

import common.PremiumUtils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ads.AdsBanner;
import com.atsdev.seapictureframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.github.nikartm.button.FitButton;
import com.silencedut.taskscheduler.TaskScheduler;

import promo.ItemInfo;
import app.util.DialogHelper;
import app.ui.AccessoryCatalog;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class ExitDialog extends Dialog {

    public final Activity activity;

    public ExitDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);

        DialogHelper.setup(this);

        FitButton btnOk = findViewById(R.id.btnOk);
        if (btnOk != null) {
            btnOk.setOnClickListener(new ActionClickListener2(1, this));
        }


        // A premium user skips both the random pick task and the banner load.
        if (PremiumUtils.isPremium) {
            ViewFlipper vfAd = findViewById(R.id.vfAd);
            AccessoryCatalog.setVisibility(vfAd, View.GONE);
        } else {
            TaskScheduler.execute(new RandomPickTask(this));

            AdsBanner bannerView = findViewById(R.id.bannerView);
            if (bannerView != null) {
                bannerView.setReadyListener(new AdFlipperListener(this));
                // The ready listener is set before loadAd, so it is in place when the load
                // finishes.
                bannerView.loadAd();
            }
        }

        setCanceledOnTouchOutside(true);
    }

    public void bindAd(ItemInfo ad) {
        LinearLayout panel = findViewById(R.id.adspanel1);
        // bindAd stops without changes if the panel, title or icon view is missing. A missing
        // background view only skips that one image.
        if (panel == null) return;
        ImageView icon = findViewById(R.id.adsicon1);
        TextView title = findViewById(R.id.adstitle1);
        ImageView background = findViewById(R.id.bgimgad1);
        if (title == null) return;
        if (icon == null) return;
        // The panel is made visible before the null check, so a null ad leaves it showing with its
        // layout's defaults.
        AccessoryCatalog.setVisibility(panel, View.VISIBLE);
        if (ad == null) {
            return;
        }
        // The same imageUrl feeds both the icon and the background, each with its own placeholder,
        // at low priority.
        Glide.with(getContext())
                .load(ad.imageUrl)
                .priority(Priority.LOW)
                .placeholder(R.drawable.ico_gift)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(icon);
        if (background != null) {
            Glide.with(getContext())
                    .load(ad.imageUrl)
                    .priority(Priority.LOW)
                    .placeholder(R.drawable.bgads)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(background);
        }
        title.setText(ad.name);
        FitButton bannerBtn = findViewById(R.id.bannerBtn);
        if (bannerBtn != null) {
            bannerBtn.setOnClickListener(new ShareClickListener(this, ad));
        }
    }
}

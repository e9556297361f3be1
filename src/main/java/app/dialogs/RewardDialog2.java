/*
 * A dialog that lists up to 18 locked overlay items in a grid and offers a rewarded video ad to
 * unlock them, with a wait between ads. The ad starts loading when the dialog is constructed,
 * before onCreate has found the button, so onAdLoaded checks the button for null. The wait is
 * stored as an end time in milliseconds under the CountdownRewand preference, where -1 means there
 * is none. show() turns that value into a running CountDownTimer, or resets it through
 * SettingsStore once it has passed. Grid cells are bound through ItemAdapter, which loads each
 * item's URL with Glide.
 */
package app.dialogs;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import app.ui.AccessoryCatalog;
import app.util.DialogHelper;
import app.util.SettingsStore;
import model.OverlayItem;
import toast.ToastUtils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.atsdev.seapictureframes.R;
import com.github.nikartm.button.FitButton;
import com.view.ScaleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class RewardDialog2 extends Dialog {

    public static final int ZERO = 0;
    public final ArrayList<OverlayItem> items = new ArrayList<>();
    public final Activity activity;
    public final SettingsStore prefs;
    /**
     * Background colour of each grid cell, fully transparent; show() resets it and
     * placeholderColor before the grid is redrawn.
     */
    public String overlayColor = "#00000000";
    /**
     * A colour resource id, not a colour value; Glide uses it as each cell's placeholder while the
     * image loads.
     */
    public int placeholderColor = R.color.grey;
    public GridView gridView;
    public ItemAdapter adapter;
    /**
     * Created in onCreate; show() sets it to the current time to work out how much of the
     * countdown is left.
     */
    public Calendar calendar;
    public RewardedAd rewardedAd;
    public FitButton rewardButton;
    /**
     * Non-null only while a countdown runs; show() starts a new timer only when this is null, and
     * onFinish clears it.
     */
    public CountDownTimer countDownTimer;
    public RewardDialogListener listener;

    public RewardDialog2(Activity context) {
        super(context, R.style.DialogTheme);
        this.activity = context;
        prefs = new SettingsStore(context);
        // Loading starts at construction, so an ad may already be ready before the dialog is first
        // shown.
        loadRewardedAd();
    }

    public final void loadRewardedAd() {
        String adUnitId = getContext().getString(R.string.admob_rewand);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);

        // The callback stores rewardedAd on success and sets it to null on failure; the button is
        // updated only when no countdown is stored.
        RewardedAd.load(getContext(), adUnitId, adRequest, new BackHandler() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                ToastUtils.show(1, 3, getContext(), "Rewarded Failed To Load");
                rewardedAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = (RewardedAd) ad;
                long remainingTime = PreferenceManager.getDefaultSharedPreferences(prefs.context).getLong("CountdownRewand", -1L);
                if (remainingTime == -1L) {
                    // The button only exists once the dialog has been created
                    if (rewardButton != null) {
                        rewardButton.setEnabled(true);
                        rewardButton.setText("Show Video Ad");
                    }
                    // The full-screen callback is set only when no countdown is stored, under the
                    // same check as the button update.
                    rewardedAd.setFullScreenContentCallback(new BackPressCallback(this));
                }
            }
        });
    }

    @Override
    public void show() {
        overlayColor = "#00000000";
        placeholderColor = R.color.grey;
        // super.show() runs onCreate on first display, so gridView, rewardButton and calendar are
        // set before they are used below.
        super.show();
        if (items != null) {
            GridLayoutAnimationController animation = new GridLayoutAnimationController(AnimationUtils.loadAnimation(getContext(), R.anim.alpha0to100), 0.2f, 0.2f);
            gridView.setLayoutAnimation(animation);
        }
        // 8 is View.GONE, so the close button is hidden each time the dialog shows.
        AccessoryCatalog.setVisibilityById(this, R.id.dialog_close, 8);
        rewardButton.setVisibility(View.VISIBLE);
        long remainingTime = PreferenceManager.getDefaultSharedPreferences(prefs.context).getLong("CountdownRewand", -1L);
        // Example: if the stored end time is 90000 ms after now, the button is disabled and a
        // timer counts 01:30 down; if the end time has already passed, the store is reset to -1
        // and the button is enabled.
        if (remainingTime != -1L) {
            rewardButton.setEnabled(false);
            calendar.setTime(new Date());
            long endTime = PreferenceManager.getDefaultSharedPreferences(prefs.context).getLong("CountdownRewand", -1L);
            long timeLeft = endTime - calendar.getTimeInMillis();
            if (timeLeft > 0) {
                // A timer that is already running is left to continue, so reopening the dialog
                // does not start a second one.
                if (countDownTimer == null) {
                    countDownTimer = new CountDownTimer(endTime - calendar.getTimeInMillis(), 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            rewardButton.setText(""
                                    + String.format("%02d:%02d",
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                        }

                        @Override
                        public void onFinish() {
                            rewardButton.setEnabled(true);
                            prefs.setRewardCountdown(-1L);
                            if (rewardedAd != null) {
                                rewardButton.setText("Show Video Ad");
                            } else {
                                rewardButton.setText(R.string.Loading);
                                loadRewardedAd();
                            }
                            countDownTimer = null;
                        }
                    }.start();
                }
            } else {
                prefs.setRewardCountdown(-1L);
                rewardButton.setEnabled(true);
                if (rewardedAd != null) {
                    rewardButton.setText("Show Video Ad");
                } else {
                    rewardButton.setText(R.string.Loading);
                    loadRewardedAd();
                }
            }
        } else {
            // With no countdown, the button is enabled here only once an ad is loaded; otherwise
            // it shows Loading and a new load starts, and onAdLoaded enables the button when that
            // load succeeds.
            if (rewardedAd != null) {
                rewardButton.setText("Show Video Ad");
                rewardButton.setEnabled(true);
            } else {
                rewardButton.setText(R.string.Loading);
                loadRewardedAd();
            }
        }

        ((TextView) findViewById(R.id.tvwMess)).setText(R.string.ViewAdToUnlock);
    }

    /**
     * Replaces the grid contents with the first 18 entries of list, or all of them if there are
     * fewer; for example 25 items show 18 and 5 items show 5. Null or empty input hides the grid
     * and shows the lock icon instead.
     */
    public void updateItems(List<OverlayItem> list) {
        ScaleImageView iconImage = findViewById(R.id.lockicon);
        items.clear();
        if (list != null && list.size() > 0) {
            int displayLimit = 18;
            if (list.size() < 18) {
                displayLimit = list.size();
            }
            for (int i = 0; i < displayLimit; i++) {
                OverlayItem item = list.get(i);
                items.add(item);
            }
        }
        if (items.size() > 0) {
            AccessoryCatalog.setVisibility(gridView, View.VISIBLE);
            AccessoryCatalog.setVisibility(iconImage, View.GONE);

            ItemAdapter itemAdapter = adapter;
            ItemAdapter gridAdapter = adapter;
            // A new adapter is created only if none exists yet.
            if (itemAdapter == null) {
                gridAdapter = new ItemAdapter();
            }
            adapter = gridAdapter;
            gridView.setAdapter(gridAdapter);
            adapter.notifyDataSetChanged();
        } else {
            // The adapter is detached and the grid hidden only when the grid exists and is not
            // already gone.
            if (gridView != null && gridView.getVisibility() != 8) {
                gridView.setAdapter(null);
                AccessoryCatalog.setVisibility(gridView, View.GONE);
            }
            AccessoryCatalog.setVisibility(iconImage, View.VISIBLE);
        }
    }

    @Override
    public void cancel() {
        // The listener hears of the cancel before the dialog closes; dismiss() does not notify it.
        RewardDialogListener rewardListener = listener;
        if (rewardListener != null) {
            rewardListener.onDismissed();
        }
        super.cancel();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setup_rewand);
        DialogHelper.setup(this);
        setCanceledOnTouchOutside(true);

        calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        rewardButton = findViewById(R.id.dialog_positive);
        if (rewardedAd != null) {
            rewardButton.setText(R.string.Loading);
        }
        rewardButton.setOnClickListener(new DialogClickListener(this, 2));

        FitButton billingButton = findViewById(R.id.dialog_bill);
        // The billing button is optional in the layout, hence the null check.
        if (billingButton != null) {
            billingButton.setOnClickListener(new OnClickAction(3, this));
        }

        gridView = findViewById(R.id.lvItem);
        adapter = new ItemAdapter();
        GridView gridView2;
        int visibility;
        // items is final and set at construction, so this branch is taken: the grid gets the
        // adapter and is made visible (0 is View.VISIBLE).
        if (items != null) {
            gridView.setAdapter(adapter);
            gridView2 = gridView;
            visibility = 0;
        } else {
            gridView2 = gridView;
            visibility = 8;
        }
        AccessoryCatalog.setVisibility(gridView2, visibility);
    }

    public final class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return (long) position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Cell views are recycled: a new view is inflated only when convertView is null, and
            // its ViewHolder is kept in the tag so later calls skip findViewById.
            OverlayItem overlayItem = items.get(position);
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_dialog_rewand, parent, false);
                holder = new ViewHolder();
                holder.image = (ImageView) convertView.findViewById(R.id.img);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ImageView imageView = holder.image;
            // Each bind resets the background to overlayColor and starts a Glide load into the
            // same ImageView, so a recycled cell shows the placeholder until its new image
            // arrives.
            imageView.setBackgroundColor(Color.parseColor(overlayColor));
            ((RequestBuilder) Glide.with(getContext()).load(overlayItem.getUrl()).placeholder(placeholderColor)).into(holder.image);
            return convertView;
        }

        public final class ViewHolder {
            public ImageView image;
        }
    }

    /** The rewarded ad's load callback; the full-screen callback it sets reaches the dialog through it. */
    public abstract class BackHandler extends RewardedAdLoadCallback {
        public final RewardDialog2 dialog = RewardDialog2.this;
    }

    /**
     * Callbacks to the dialog's user; of these, this class calls only onDismissed, from cancel().
     */
    public interface RewardDialogListener {
        void onUnlocked();

        void onWatchAd();

        void onAdClosed();

        void onAdFailed();

        void onDismissed();
    }
}

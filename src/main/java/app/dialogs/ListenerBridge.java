/*
 * One callback object serves several owners: each callback method casts owner to the type it
 * needs, so an instance only works for the callbacks that match what it was built with. It resizes
 * the sticker grid and saves the column count, grants ad removal or full unlock from billing
 * results and consumes those purchases, fills a caption from recent text, starts an image refresh
 * task, and places a picked bitmap on the editor canvas.
 */
package app.dialogs;

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.BillingResult;
import settings.Prefs;
import app.editor.ImageEditor;
import app.editor.PhotoPickCallback;
import app.helpers.ImageTasks;
import com.android.billingclient.api.PurchasesUpdatedListener;
import popup.ActionPopup;
import common.PremiumUtils;
import toast.ToastUtils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;

import com.android.billingclient.api.Purchase;
import com.atsdev.seapictureframes.R;

import java.util.List;

import org.json.JSONObject;

/** Shared callback implementation; each method casts the owner to the type it serves. */
public final class ListenerBridge implements RecentTextDialog.RecentTextCallback,
        ActionPopup.ActionListener, PurchasesUpdatedListener, PicBorderDialog.BitmapCallback {
    /** The object the callbacks act on; its type depends on the callback in use. */
    public final Object owner;

    public ListenerBridge(Object owner) { this.owner = owner; }

    @Override
    public void onAction(int columnCount) {
        StickerDialog dialog = (StickerDialog) owner;
        // The column count is applied, the grid is redrawn with a staggered layout animation, and
        // the count is saved under ColumnSticker in the default shared preferences.
        dialog.gridView.setNumColumns(columnCount);
        dialog.adapter.notifyDataSetChanged();
        Animation animation = AnimationUtils.loadAnimation(dialog.activity, R.anim.grid_anim);
        GridLayoutAnimationController controller = new GridLayoutAnimationController(animation, 0.5f, 0.5f);
        dialog.gridView.setLayoutAnimation(controller);
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(dialog.activity).edit();
        editor.putInt("ColumnSticker", columnCount);
        editor.apply();
    }

    public void onPurchasesUpdated(BillingResult purchaseResult, List<Purchase> list) {
        BillingDialog o = (BillingDialog) owner;
        int responseCode = purchaseResult.responseCode;
        // Content is granted only for response code 0 with a non-null list; code 7 shows the
        // already-purchased toast and removes ads, and any other code does nothing.
        if (responseCode == 0 && list != null) {
            for (Purchase purchase : list) {
                // A purchase whose purchaseState field is 4 is skipped; when the field is missing
                // it defaults to 1 and the purchase is handled.
                if ((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                    if (purchase.getSkus().contains("removead")) {
                        // When Prefs.removeAdsUnlocksAll is set, buying removead grants the same
                        // as full; otherwise it only removes ads.
                        if (Prefs.removeAdsUnlocksAll) {
                            PremiumUtils.setAdsRemoved(o.activity);
                            PremiumUtils.setFullUnlocked(o.activity);
                        } else {
                            PremiumUtils.setAdsRemoved(o.activity);
                        }
                        ToastUtils.show(1, 1, o.activity, "Thank You! Ads Removed.");
                        o.listener.onAdsRemoved();
                        new ConsumeParams.Builder();
                        JSONObject json = purchase.c;
                        // The token is read from token, falling back to purchaseToken;
                        // consumeAsync then consumes the purchase with an empty completion
                        // callback, so its result is not checked.
                        String token = json.optString("token", json.optString("purchaseToken"));
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        ConsumeParams params = new ConsumeParams();
                        params.purchaseToken = token;
                        o.billingClient.consumeAsync(params, (result, purchaseToken) -> { });
                    }
                    // This is checked separately from removead, so a purchase listing both SKUs
                    // runs both branches and calls both listener methods.
                    if (purchase.getSkus().contains("full")) {
                        PremiumUtils.setAdsRemoved(o.activity);
                        PremiumUtils.setFullUnlocked(o.activity);
                        ToastUtils.show(1, 1, o.activity, "Thank You! All Content Unlocked and Ads Removed.");
                        o.listener.onFullUnlocked();
                        new ConsumeParams.Builder();
                        JSONObject json = purchase.c;
                        String token = json.optString("token", json.optString("purchaseToken"));
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        ConsumeParams params = new ConsumeParams();
                        params.purchaseToken = token;
                        o.billingClient.consumeAsync(params, (result, purchaseToken) -> { });
                    }
                }
            }
        } else if (responseCode == 7) {
            ToastUtils.show(1, 1, o.activity, "Product Already Purchased");
            PremiumUtils.setAdsRemoved(o.activity);
        }
    }

    @Override
    public void onRecentTextSelected(String text) {
        CaptionDialog dialog = (CaptionDialog) owner;
        dialog.captionInput.setText(text);
    }

    public void onRefreshRequested() {
        Activity activity = (Activity) owner;
        // The refresh runs for the activity owner through ImageTasks.RefreshTask, with an empty
        // argument array.
        new ImageTasks.RefreshTask(activity).execute(new Integer[0]);
    }

    @Override
    public void onBitmapReady(final Bitmap bitmap) {
        ImageEditor editor = ((PhotoPickCallback) owner).owner;
        // The bitmap is placed as a square two-thirds of the canvas size, with an offset of one
        // sixth on each axis; with canvasSize 600 it is 400 by 400 with offsets of 100.
        int size = editor.canvasSize;
        int imageSize = size * 4 / 6;
        int offset = size / 6;
        editor.addBitmap(bitmap, imageSize, imageSize, offset, offset, true);
    }

}

/*
 * Handles the billing client's setup result. On any non-zero response code it shows a toast with
 * the debug message and stops. On success it asks for the details of two in-app products and hands
 * the reply to a new ClickDispatcher. A disconnect is ignored, so nothing here reconnects.
 */
package app.dialogs;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import toast.ToastUtils;

/**
 * The billing dialog's connection listener: once connected it asks for the two products, which
 * ClickDispatcher.onProductsLoaded binds to the cards; otherwise it says that billing is unavailable.
 */
public final class BillingController implements BillingClientStateListener {
    public final BillingDialog dialog;

    public BillingController(BillingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // 0 is the success code. Any other code returns here, before any product query is made.
        if (result.responseCode != 0) {
            ToastUtils.show(1, 3, dialog.activity, "Billing unavailable: " + result.debugMessage);
            return;
        }
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(Arrays.asList("removead", "full")).setType("inapp").build();
        dialog.billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> details) {
                // A null list is passed on as null, and any other list is copied into an
                // ArrayList. Each reply gets a new dispatcher.
                new ClickDispatcher(BillingController.this).onProductsLoaded(result, details == null ? null : new ArrayList(details));
            }
        });
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}

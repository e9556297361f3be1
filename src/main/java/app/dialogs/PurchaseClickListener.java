package app.dialogs;

import android.view.View;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

/** A product card's button: starts the purchase flow for its product; the result goes to ListenerBridge. */
public final class PurchaseClickListener implements View.OnClickListener {
    public final BillingDialog dialog;
    public final SkuDetails details;

    public PurchaseClickListener(BillingDialog dialog, SkuDetails details) {
        this.dialog = dialog;
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        dialog.billingClient.launchBillingFlow(dialog.activity, BillingFlowParams.newBuilder().setSkuDetails(details).build());
    }
}

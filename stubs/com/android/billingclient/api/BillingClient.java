// Stand-in for Play Billing's BillingClient (its implementation, whose connection setup BillingDialog inlines
// and whose fields it reads: a the state, 0 disconnected, 1 connecting, 2 connected, 3 closed; b the library
// version; d the broadcast manager; e the context; g the service connection). It answers unpaid: no Play
// Store billing service is reachable, so it never connects, owns no purchase, and a purchase flow reports
// SERVICE_UNAVAILABLE. Only a test's own call to reportPurchaseForTest makes it report a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;

import java.util.Collections;

public class BillingClient {
    public int a;
    public final String b = "4.0.0";
    public final BillingBroadcastManager d;
    public final Context e;
    public BillingServiceConnection g;

    public BillingClient(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.e = context.getApplicationContext();
        this.d = new BillingBroadcastManager(this.e, listener);
    }

    public boolean isReady() {
        return a == 2 && g != null;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        listener.onSkuDetailsResponse(BillingResults.SERVICE_DISCONNECTED, null);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        d.k.listener.onPurchasesUpdated(BillingResults.SERVICE_UNAVAILABLE, null);
        return BillingResults.SERVICE_UNAVAILABLE;
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        listener.onConsumeResponse(BillingResults.SERVICE_DISCONNECTED, params.purchaseToken);
    }

    /** For tests only: reports to the client's listener that productId was bought, as the Play Store would. */
    public static void reportPurchaseForTest(BillingClient client, String productId) throws JSONException {
        Purchase purchase = new Purchase("{\"productId\":\"" + productId + "\",\"purchaseState\":0,\"purchaseToken\":\"test-" + productId + "\"}");
        client.d.k.listener.onPurchasesUpdated(BillingResults.OK, Collections.singletonList(purchase));
    }
}

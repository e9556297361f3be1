// Stand-in for Play Billing's internal holder of the purchases broadcast receiver (inlined in BillingDialog,
// which reads its fields j, the context, and k, the receiver).
package com.android.billingclient.api;

import android.content.Context;

public class BillingBroadcastManager {
    public final Context j;
    public final BillingBroadcastReceiver k;

    public BillingBroadcastManager(Context context, PurchasesUpdatedListener listener) {
        this.j = context;
        this.k = new BillingBroadcastReceiver(this, listener);
    }
}

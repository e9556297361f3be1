// Stand-in for Play Billing's internal receiver of the Play Store's purchase broadcasts (inlined in
// BillingDialog, which reads b, whether it is registered, and c, its manager). No Play Store runs here, and a
// broadcast from anyone else carries no purchase the client may trust, so it reports nothing.
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BillingBroadcastReceiver extends BroadcastReceiver {
    public boolean b;
    public final BillingBroadcastManager c;
    public final PurchasesUpdatedListener listener;

    public BillingBroadcastReceiver(BillingBroadcastManager manager, PurchasesUpdatedListener listener) {
        this.c = manager;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

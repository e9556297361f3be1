// Stand-in for Play Billing's internal connection to the Play Store's billing service (inlined in
// BillingDialog). The billing service is not part of this build: whatever binds, setup finishes with
// BILLING_UNAVAILABLE and the client stays disconnected.
package com.android.billingclient.api;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class BillingServiceConnection implements ServiceConnection {
    public final BillingClient client;
    public final BillingClientStateListener listener;

    public BillingServiceConnection(BillingClient client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.a = 0;
        listener.onBillingSetupFinished(BillingResults.BILLING_UNAVAILABLE);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a = 0;
        listener.onBillingServiceDisconnected();
    }
}

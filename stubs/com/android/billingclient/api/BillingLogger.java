// Stand-in for Play Billing's internal logger (inlined in BillingDialog).
package com.android.billingclient.api;

import android.util.Log;

public final class BillingLogger {
    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}

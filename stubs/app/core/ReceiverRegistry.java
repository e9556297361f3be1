// Stand-in for the Google Mobile Ads SDK's registry of broadcast receivers that app.core.BroadcastDispatcher
// fans one broadcast out to: each receiver with its filter. The registry object itself is the lock.
package app.core;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.HashMap;
import java.util.Map;

public final class ReceiverRegistry {
    public final Map<BroadcastReceiver, IntentFilter> receivers = new HashMap<>();
}

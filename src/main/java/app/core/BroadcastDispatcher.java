/*
 * A single BroadcastReceiver that fans each broadcast out to the receivers kept in a
 * ReceiverRegistry, choosing those whose IntentFilter lists the intent's action. Matching and
 * delivery both run while holding the registry's monitor, so any other code that synchronizes on
 * the registry cannot interleave with a dispatch.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Map;

public final class BroadcastDispatcher extends BroadcastReceiver {
    public final ReceiverRegistry registry;

    public BroadcastDispatcher(ReceiverRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        synchronized (registry) {
            // Matches are gathered first and delivered in a second loop, so a receiver that
            // changes the registry map during onReceive does not disturb the map iteration. Only
            // the action is compared; the filter's data, categories and types are not checked.
            final ArrayList<BroadcastReceiver> matchingReceivers = new ArrayList<BroadcastReceiver>();
            for (Map.Entry<BroadcastReceiver, IntentFilter> entry :
                    registry.receivers.entrySet()) {
                final IntentFilter filter = entry.getValue();
                if (filter.hasAction(intent.getAction())) {
                    matchingReceivers.add(entry.getKey());
                }
            }
            // Each match receives the same context and intent, in map iteration order.
            for (int i = 0, matchCount = matchingReceivers.size(); i < matchCount; i++) {
                matchingReceivers.get(i).onReceive(context, intent);
            }
        }
    }
}

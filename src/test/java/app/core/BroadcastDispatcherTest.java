/*
 * Checks BroadcastDispatcher's fan-out over a ReceiverRegistry's map from receivers to filters.
 * Each fake receiver records its name in the shared reached list, and the test asserts which names
 * one dispatched intent produces.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BroadcastDispatcherTest {
	private final List<String> reached = new ArrayList<>();

	private BroadcastReceiver receiver(String name) {
		return new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				reached.add(name);
			}
		};
	}

	@Test
	public void aBroadcastReachesEveryReceiverOfItsActionAndNoOther() {
		ReceiverRegistry registry = new ReceiverRegistry();
		// Two receivers share one action and a third listens for another, so both the fan-out and
		// the filtering are exercised.
		registry.receivers.put(receiver("a"), new IntentFilter("ads.OPENED"));
		registry.receivers.put(receiver("b"), new IntentFilter("ads.OPENED"));
		registry.receivers.put(receiver("c"), new IntentFilter("ads.CLOSED"));
		BroadcastDispatcher dispatcher = new BroadcastDispatcher(registry);

		dispatcher.onReceive(RuntimeEnvironment.getApplication(), new Intent("ads.OPENED"));
		// Sorted first, so the check does not depend on the order receivers are reached.
		Collections.sort(reached);
		assertEquals(List.of("a", "b"), reached);

		reached.clear();
		// An action no filter names must reach nobody.
		dispatcher.onReceive(RuntimeEnvironment.getApplication(), new Intent("ads.CLICKED"));
		assertTrue(reached.isEmpty());
	}
}

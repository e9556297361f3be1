/*
 * Checks AdIdClient against a local Binder that plays the advertising-ID service and answers each
 * transaction from fixed data or the current limited field. The test flips limited between two
 * calls to show the flag is read anew each time, and expects the remote SecurityException to
 * surface from the client with its message intact.
 */
package ads.identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdIdClientTest {
	private int limited = 1;

	// The bound advertising-ID service: code 1 answers the id, 2 the limit flag; code 6 fails on its side.
	private final Binder service = new Binder() {
		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
			// enforceInterface throws SecurityException when the client wrote another interface
			// token, so a wrong token would fail every call, not only the restricted check.
			data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
			if (code == 6) {
				reply.writeException(new SecurityException("not allowed"));
			} else if (code == 1) {
				reply.writeNoException();
				reply.writeString("38400000-8cf0-11bd-b23e-10b96e40000d");
			} else {
				reply.writeNoException();
				reply.writeInt(limited);
			}
			return true;
		}
	};

	@Test
	public void readsTheIdAndTheLimitFlagAndPassesOnARemoteFailure() throws RemoteException {
		AdIdClient client = new AdIdClient(service);
		assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", client.getId());
		assertTrue(client.isLimitAdTrackingEnabled());
		// The next call must see 0 and answer false, so the client may not cache the first answer.
		limited = 0;
		assertFalse(client.isLimitAdTrackingEnabled());
		assertEquals("not allowed", assertThrows(SecurityException.class, client::isAdTrackingRestricted).getMessage());
	}
}

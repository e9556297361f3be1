/*
 * Binder proxy for the advertising-identifier service. Each method writes the service's interface
 * token into a request parcel, sends it through the inherited transact with its own transaction
 * code, and reads one value from the reply. transact recycles the request parcel, and each method
 * here recycles the reply once it has read it.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdIdClient extends BaseIdentifierProxy implements AdIdService {
    public AdIdClient(final IBinder binder) {
        super(binder);
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // Only the limit-tracking call sends an argument after the token: a single int, 1.
        data.writeInt(1);
        // Transaction code 2. A nonzero int in the reply reads as true.
        final Parcel reply = this.transact(data, 2);
        final boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final String getId() throws RemoteException {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // Transaction code 1. The reply carries the identifier as a string.
        final Parcel reply = this.transact(data, 1);
        final String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isAdTrackingRestricted() throws RemoteException {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // Transaction code 6. The reply is decoded as a boolean in the same way as the
        // limit-tracking reply.
        final Parcel reply = this.transact(data, 6);
        final boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}

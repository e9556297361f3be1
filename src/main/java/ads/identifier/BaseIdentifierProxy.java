/*
 * Base for binder proxies: it holds the remote IBinder and runs blocking transactions on it,
 * returning the reply parcel after any exception the remote side wrote has been rethrown.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseIdentifierProxy implements IInterface {

    public final IBinder binder;

    public BaseIdentifierProxy(IBinder binder)
    {
        this.binder = binder;
    }

    /**
     * Consumes data, which the finally block recycles on every path, so callers must not reuse it.
     * On success the returned reply belongs to the caller, who must recycle it.
     */
    public final Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a two-way call, so reply is filled by the time it returns.
            this.binder.transact(code, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply, before any payload is
            // read.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            // On a runtime failure the reply never reaches the caller, so it is recycled here.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}

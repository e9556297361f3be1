// Stand-in for Google Play services' advertising-ID binder interface (IAdvertisingIdService), which the
// ads SDK code in the tree (ads.identifier.AdIdClient) implements as its client proxy.
package ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdIdService extends IInterface {
    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;

    boolean isAdTrackingRestricted() throws RemoteException;
}

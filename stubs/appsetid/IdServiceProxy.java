// Stand-in for play-services-appset's IAppSetService proxy (GMS BaseProxy) (compile-only).
package appsetid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class IdServiceProxy {
    public final String descriptor = "com.google.android.gms.appset.internal.IAppSetService";
    private final IBinder remote;

    public IdServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    /** A failed one-way call surfaces as a RuntimeException (the caller declares no RemoteException). */
    public void transactOneway(Parcel data, int code) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // GMS's BaseProxy throws RemoteException itself; this rethrows it unchecked.
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
        }
    }
}

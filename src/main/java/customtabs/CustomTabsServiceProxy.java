/*
 * Acts as the client-side binder proxy for the Custom Tabs service interface named in each
 * interface token. Each call obtains a data and a reply Parcel, writes the token and then its
 * arguments in a fixed order, and sends them with transact under a per-method code. It then
 * rethrows any remote exception through readException and decodes an int result. Both Parcels are
 * recycled in finally, on failure too. The binder must be set before any call, and the write order
 * and codes must match what the service reads.
 */
package customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

import session.SessionCallback;

public final class CustomTabsServiceProxy implements CustomTabsServiceApi {
    /**
     * Remote endpoint used by every call and returned by asBinder; while it is null, every
     * transacting method throws NullPointerException.
     */
    public IBinder binder;

    /**
     * Uses code 3. A nonzero reply int means success and maps to true.
     */
    public final boolean newSession(SessionCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean result = false;
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeStrongBinder(callback);
            if (!this.binder.transact(3, data, reply, 0)) {
                int fallbackCode = TransactFallback.code;
            }
            reply.readException();
            if (reply.readInt() != 0) {
                result = true;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean validateRelationship(SessionCallback callback, int relation, Uri uri, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean result = true;
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeStrongBinder(callback);
            data.writeInt(relation);
            // A nullable Uri is written as a presence flag, either 1 followed by the Uri's
            // contents or a lone 0, so the service can tell when the Uri is absent.
            if (uri != null) {
                data.writeInt(1);
                uri.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // The Bundle is always flagged as present and written, so bundle must not be null here
            // or writeToParcel throws.
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            if (!this.binder.transact(9, data, reply, 0)) {
                int fallbackCode = TransactFallback.code;
            }
            reply.readException();
            // The result starts true and turns false only on a zero reply; for example, a reply of
            // 2 gives true.
            if (reply.readInt() == 0) {
                result = false;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Uses code 8. Unlike the boolean methods, it returns the reply int unchanged to the caller.
     */
    public final int sendCommand(SessionCallback callback, String command, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeStrongBinder(callback);
            data.writeString(command);
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            if (!this.binder.transact(8, data, reply, 0)) {
                int fallbackCode = TransactFallback.code;
            }
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Uses code 2 and sends only the token and a long 0 as its argument.
     */
    public final boolean warmup() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean result = false;
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeLong(0);
            if (!this.binder.transact(2, data, reply, 0)) {
                int fallbackCode = TransactFallback.code;
            }
            reply.readException();
            if (reply.readInt() != 0) {
                result = true;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * Uses code 7, with the same Uri flag encoding as the other Uri-taking calls and no Bundle.
     */
    public final boolean mayLaunchUrl(SessionCallback callback, Uri uri) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean result = true;
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeStrongBinder(callback);
            if (uri != null) {
                data.writeInt(1);
                uri.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (!this.binder.transact(7, data, reply, 0)) {
                int fallbackCode = TransactFallback.code;
            }
            reply.readException();
            if (reply.readInt() == 0) {
                result = false;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Uses code 4 and writes the optional Uri, then a required Bundle, then the list through
     * writeTypedList, so every element must be Parcelable.
     */
    public final boolean prefetchUrls(SessionCallback callback, Uri uri, Bundle bundle, ArrayList arrayList) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean result = true;
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeStrongBinder(callback);
            if (uri != null) {
                data.writeInt(1);
                uri.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            data.writeTypedList(arrayList);
            if (!this.binder.transact(4, data, reply, 0)) {
                int fallbackCode = TransactFallback.code;
            }
            reply.readException();
            if (reply.readInt() == 0) {
                result = false;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}

// Stand-in for the GMS internal Parcel helper writeStrongInterface.
package binder;

import android.os.IInterface;
import android.os.Parcel;

public final class Parcels {
    private Parcels() {
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}

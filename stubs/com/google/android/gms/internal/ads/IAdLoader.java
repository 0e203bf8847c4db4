// Stand-in for the Mobile Ads IAdLoader interface: what an AdLoader sends its requests to.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface IAdLoader {
    /** Loads an ad for the request. */
    void R0(AdRequestParcel request) throws RemoteException;
}

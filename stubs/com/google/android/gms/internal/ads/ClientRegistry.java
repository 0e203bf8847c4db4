// Stand-in for the Mobile Ads client singleton: f is the instance, b its ClientApi.
package com.google.android.gms.internal.ads;

public final class ClientRegistry {
    public static final ClientRegistry f = new ClientRegistry();

    public final AdClientApi b = new AdClientApi();
}

// Stand-in for a GMS ads internal mediation ad callback built around the adapter listener (compile-only).
package com.google.android.gms.internal.ads;

public class Ua {
    public final La a;

    public Ua(La listener) {
        this.a = listener;
    }
}

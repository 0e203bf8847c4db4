// Stand-in for a GMS ads internal mediation ad callback built around the adapter listener (compile-only).
package com.google.android.gms.internal.ads;

public class rb {
    public final La a;

    public rb(La listener) {
        this.a = listener;
    }
}

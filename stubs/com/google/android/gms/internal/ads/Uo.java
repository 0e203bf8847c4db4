// Stand-in for a GMS ads internal request code holder (compile-only).
package com.google.android.gms.internal.ads;

public class Uo {
    public final int a;

    public Uo(int code) {
        this.a = code;
    }
}

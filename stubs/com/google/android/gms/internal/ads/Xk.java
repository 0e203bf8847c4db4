// Stand-in for an R8-merged GMS ads internal callback; kind 13 reports to the ad loader object (compile-only).
package com.google.android.gms.internal.ads;

public final class Xk {
    public final Object a;
    public final int b;

    public Xk(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }
}

// Stand-in for an R8-merged GMS ads lambda class; kind 5 is ExoPlayer's SEI consumer (compile-only).
package com.google.android.gms.internal.ads;

public final class O4_2 {
    public final Object a;
    public final int b;

    public O4_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }
}

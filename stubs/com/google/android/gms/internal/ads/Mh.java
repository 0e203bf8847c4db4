// Stand-in for a GMS ads internal store of request info (compile-only).
package com.google.android.gms.internal.ads;

public interface Mh {
    Zq E1();
}

// Stand-in for a GMS ads internal config (j = version).
package com.google.android.gms.internal.ads;

public class uc {
    public final int j;

    public uc(int version) {
        this.j = version;
    }
}

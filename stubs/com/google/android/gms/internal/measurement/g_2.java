// Stand-in for a Google Analytics measurement rule engine number (b = the value).
package com.google.android.gms.internal.measurement;

public class g_2 extends n_2 {
    public final Double b;

    public g_2(Double value) {
        this.b = value;
    }
}

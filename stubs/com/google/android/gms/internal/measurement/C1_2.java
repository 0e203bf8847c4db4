// Stand-in for a Google Analytics measurement rule engine helper: a number as an int (NaN and infinities as 0).
package com.google.android.gms.internal.measurement;

public final class C1_2 {
    private C1_2() {
    }

    public static int m(Double value) {
        if (value == null || value.isNaN() || value.isInfinite()) {
            return 0;
        }
        return (int) (Math.signum(value) * Math.floor(Math.abs(value)));
    }
}

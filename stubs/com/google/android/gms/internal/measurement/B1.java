// Stand-in for the Google Analytics measurement Gservices holder (a = the cache).
package com.google.android.gms.internal.measurement;

public final class B1 {
    public static final D1_2 a = new D1_2();

    private B1() {
    }
}

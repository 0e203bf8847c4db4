// Stand-in for the Google Analytics measurement Gservices constants (a = content Uri).
package com.google.android.gms.internal.measurement;

import android.net.Uri;

public final class A1_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");

    private A1_2() {
    }
}

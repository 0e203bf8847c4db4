// Stand-in for the Google Analytics measurement rule engine's wrapper of an event container (compile-only).
package com.google.android.gms.internal.measurement;

import app.appset.AppSetIdClientImpl;

public class Q2_2 {
    public final AppSetIdClientImpl a;

    public Q2_2(AppSetIdClientImpl container) {
        this.a = container;
    }
}

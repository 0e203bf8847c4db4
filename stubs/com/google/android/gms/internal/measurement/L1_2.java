// Stand-in for the Google Analytics measurement GservicesDelegateSupplier (c = Context) (compile-only).
package com.google.android.gms.internal.measurement;

public class L1_2 {
    public Object c;
}

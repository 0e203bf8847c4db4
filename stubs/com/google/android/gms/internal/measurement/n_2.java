// Stand-in for a Google Analytics measurement rule engine value (compile-only).
package com.google.android.gms.internal.measurement;

public class n_2 {
}

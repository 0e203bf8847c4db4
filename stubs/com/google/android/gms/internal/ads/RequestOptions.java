// Stand-in for the GMS ads internal request-options parcel (compile-only).
package com.google.android.gms.internal.ads;

public class RequestOptions {
}

// Stand-in for the GMS ads internal config/version parcel (compile-only).
package com.google.android.gms.internal.ads;

public class AdConfig {
}

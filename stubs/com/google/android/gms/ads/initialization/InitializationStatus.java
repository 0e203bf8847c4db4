// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus: the SDK is ready.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}

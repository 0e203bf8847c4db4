// Stand-in for the Mobile Ads empty loader core wrapped by the fallback loader NoOpLoader.
package com.google.android.gms.internal.ads;

public final class NoOpLoaderCore {
}

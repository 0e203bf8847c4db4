// Stand-in for the Mobile Ads fallback IAdLoader, used when building a loader fails: loads nothing.
package com.google.android.gms.internal.ads;

public final class NoOpLoader implements IAdLoader {
    public final NoOpLoaderCore core;

    public NoOpLoader(NoOpLoaderCore core) {
        this.core = core;
    }

    @Override
    public void R0(AdRequestParcel request) {
        AdLog.error("No ad loader: the request is dropped.", null);
    }
}

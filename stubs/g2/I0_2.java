// Stand-in for the Mobile Ads fallback IAdLoader, used when building a loader fails: loads nothing.
package g2;

import adrequest.AdRequestParcel;

import adutil.AdLog;

public final class I0_2 implements IAdLoader {
    public final J0_2 core;

    public I0_2(J0_2 core) {
        this.core = core;
    }

    @Override
    public void R0(AdRequestParcel request) {
        AdLog.error("No ad loader: the request is dropped.", null);
    }
}

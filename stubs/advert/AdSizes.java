// Stand-in for com.google.android.gms.ads.AdSize (R8 name a2.g_2): a banner size in dp.
package advert;

import android.content.Context;

public final class AdSizes {
    public final int width;
    public final int height;

    public AdSizes(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize: the given width, a standard banner height. */
    public static AdSizes getAdaptiveSize(Context context, int widthDp) {
        return new AdSizes(widthDp, 50);
    }
}

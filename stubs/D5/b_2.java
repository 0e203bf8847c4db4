// Stand-in for the Mobile Ads background load runnable (R8-merged kind 14: AppOpenAd.load off the main thread).
package D5;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import N6.o_2;
import com.google.android.gms.ads.AdLoadCallback;

public final class b_2 implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final AdRequest request;
    private final AdLoadCallback loadCallback;

    public b_2(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback, int kind, boolean unused) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.loadCallback = loadCallback;
    }

    @Override
    public void run() {
        new o_2(context, adUnitId, request.a, 3, loadCallback).c();
    }
}

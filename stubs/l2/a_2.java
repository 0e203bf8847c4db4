// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd: loads at once; showing reports shown, then dismissed.
package l2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import a2.f_2;
import a2.t_2;

public final class a_2 {
    /** How many interstitials have been shown in this process. */
    public static int timesShown;

    public final String adUnitId;
    private t_2 callback;

    private a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** load(context, adUnitId, request, loadCallback). */
    public static void a(Context context, String adUnitId, f_2 request, c2.a_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.d(new a_2(adUnitId)));
    }

    /** setFullScreenContentCallback. */
    public void b(t_2 callback) {
        this.callback = callback;
    }

    /** show(activity). */
    public void c(Activity activity) {
        timesShown++;
        new Handler(Looper.getMainLooper()).post(() -> {
            t_2 current = callback;
            if (current != null) {
                current.e();
                current.a();
            }
        });
    }
}

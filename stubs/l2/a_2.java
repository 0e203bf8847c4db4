// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd: loads at once; showing reports shown, then dismissed.
package l2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdLoadCallback;

public final class a_2 {
    /** How many interstitials have been shown in this process. */
    public static int timesShown;

    public final String adUnitId;
    private FullScreenContentCallback callback;

    private a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** load(context, adUnitId, request, loadCallback). */
    public static void a(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new a_2(adUnitId)));
    }

    /** setFullScreenContentCallback. */
    public void b(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** show(activity). */
    public void c(Activity activity) {
        timesShown++;
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback current = callback;
            if (current != null) {
                current.onAdShowedFullScreenContent();
                current.onAdDismissedFullScreenContent();
            }
        });
    }
}

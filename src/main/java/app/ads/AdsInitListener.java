package app.ads;

/**
 * Listener passed to the mobile ads initialization.
 */
public final class AdsInitListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
    }
}

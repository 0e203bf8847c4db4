// Stand-in for WorkManager's Trackers (the first commit names it ads.InterstitialAdManager; unrelated to the app's
// interstitial.InterstitialAdManager) (compile-only).
package ads;

public class InterstitialAdManager {
    public Object chargingTracker;
    public Object batteryTracker;
    public Object storageTracker;
    public Object networkTracker;
}

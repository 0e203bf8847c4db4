// Stand-in for the GMS ads mediation native/rewarded ad callback (onVideoComplete) (compile-only).
package mediation;

public interface RewardedCallback {
    void onVideoComplete();
}

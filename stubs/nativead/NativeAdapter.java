// Stand-in for the Meta Audience Network mediation adapter's native ad (its GMS callback) (compile-only).
package nativead;

import mediation.RewardedCallback;

public class NativeAdapter {
    public RewardedCallback rewardedCallback;
}

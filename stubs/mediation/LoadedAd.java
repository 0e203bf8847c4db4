// Stand-in for a GMS ads mediated ad (MediationBannerAd, MediationInterstitialAd ...) (compile-only).
package mediation;

public interface LoadedAd {
}

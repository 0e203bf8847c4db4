// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAd (compile only: no AppLovin ad is ever loaded).
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}

/*
 * Shows a loaded native ad inside the FrameLayout with id shb_ad_frame of the given view.
 * NativeAdBinder is registered as the ad loader's callback. When an ad arrives, it inflates the
 * extra-large native layout, passes the ad and that view to ComponentFactory.populateNativeAdView,
 * then swaps the view into the frame. The tag picks a branch, but every branch, including else,
 * runs the same steps, so any tag value gives the same result.
 */
package app.ads

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import ads.ComponentFactory

import welrario.turkish.german.R

import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Keeps the host view and inflater so the callback can build and place the ad view later; view
 * must contain a FrameLayout with id shb_ad_frame.
 */
class NativeAdBinder(
    private val view: View,
    private val inflater: LayoutInflater,
    adHelper: ComponentFactory,
    private val tag: Int
) : NativeAd.OnNativeAdLoadedListener {

    /**
     * Called by the ads SDK with each loaded ad; each call inflates a fresh NativeAdView, so no
     * view is reused between ads.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (tag) {

            0 -> {
                // If the view lacks shb_ad_frame, this lookup yields null and the removeAllViews
                // call below throws.
                val adFrame = view.findViewById<FrameLayout>(R.id.shb_ad_frame)
                val adView = inflater.inflate(R.layout.ads_native_extralarge_lytype, null) as NativeAdView
                ComponentFactory.populateNativeAdView(nativeAd, adView)
                // Clearing first means a second load replaces the previous ad instead of stacking
                // both in the frame.
                adFrame.removeAllViews()
                adFrame.addView(adView)
            }

            1 -> {
                val adFrame = view.findViewById<FrameLayout>(R.id.shb_ad_frame)
                val adView = inflater.inflate(R.layout.ads_native_extralarge_lytype, null) as NativeAdView
                ComponentFactory.populateNativeAdView(nativeAd, adView)
                adFrame.removeAllViews()
                adFrame.addView(adView)
            }

            2 -> {
                val adFrame = view.findViewById<FrameLayout>(R.id.shb_ad_frame)
                val adView = inflater.inflate(R.layout.ads_native_extralarge_lytype, null) as NativeAdView
                ComponentFactory.populateNativeAdView(nativeAd, adView)
                adFrame.removeAllViews()
                adFrame.addView(adView)
            }

            3 -> {
                val adFrame = view.findViewById<FrameLayout>(R.id.shb_ad_frame)
                val adView = inflater.inflate(R.layout.ads_native_extralarge_lytype, null) as NativeAdView
                ComponentFactory.populateNativeAdView(nativeAd, adView)
                adFrame.removeAllViews()
                adFrame.addView(adView)
            }

            4 -> {
                val adFrame = view.findViewById<FrameLayout>(R.id.shb_ad_frame)
                val adView = inflater.inflate(R.layout.ads_native_extralarge_lytype, null) as NativeAdView
                ComponentFactory.populateNativeAdView(nativeAd, adView)
                adFrame.removeAllViews()
                adFrame.addView(adView)
            }

            5 -> {
                val adFrame = view.findViewById<FrameLayout>(R.id.shb_ad_frame)
                val adView = inflater.inflate(R.layout.ads_native_extralarge_lytype, null) as NativeAdView
                ComponentFactory.populateNativeAdView(nativeAd, adView)
                adFrame.removeAllViews()
                adFrame.addView(adView)
            }

            else -> {
                val adFrame = view.findViewById<FrameLayout>(R.id.shb_ad_frame)
                val adView = inflater.inflate(R.layout.ads_native_extralarge_lytype, null) as NativeAdView
                ComponentFactory.populateNativeAdView(nativeAd, adView)
                adFrame.removeAllViews()
                adFrame.addView(adView)
            }
        }
    }
}

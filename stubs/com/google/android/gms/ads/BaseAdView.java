// Stand-in for com.google.android.gms.ads.BaseAdView: a banner that shows a box labelled "Ad" once loadAd is called.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private boolean loaded;
    private boolean paused;
    private boolean destroyed;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** The load always succeeds: the placeholder box appears on the main looper. */
    public void loadAd(AdRequest request) {
        // The request is ignored and neither ad size nor unit id is checked, whereas the SDK
        // throws IllegalStateException if either is unset when loadAd is called.
        new Handler(Looper.getMainLooper()).post(this::showPlaceholder);
    }

    private void showPlaceholder() {
        if (destroyed || loaded) {
            return;
        }
        loaded = true;
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setTextColor(Color.BLACK);
        label.setTypeface(Typeface.DEFAULT_BOLD);
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(0xFFB39DDB);
        int heightDp = adSize != null ? adSize.height : 50;
        int heightPx = Math.round(heightDp * getResources().getDisplayMetrics().density);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, heightPx));
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}

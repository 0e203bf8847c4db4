// App helper that R8 outlined into an AppLovin package: a Bundle holding one string, e.g. ("collapsible", "top").
package com.applovin.impl;

import android.os.Bundle;

public final class Bundles {
    private Bundles() {
    }

    /**
     * Each call returns a new Bundle holding just that one string entry.
     */
    public static Bundle ofString(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}

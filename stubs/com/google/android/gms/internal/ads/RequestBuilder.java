// Stand-in for the Mobile Ads request-data builder: d holds the test device ids.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import java.util.HashSet;

public final class RequestBuilder {
    public final HashSet<String> d = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}

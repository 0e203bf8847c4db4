// Stand-in for the Mobile Ads mediation adapter creator handed to AdLoader.Builder.
package com.google.android.gms.internal.ads;

public final class AdapterCreator {
}

// Stand-in for com.google.android.gms.ads.MediaContent: the media of a native ad.
package com.google.android.gms.ads;

public interface MediaContent {
}

// Stand-in for Play Core's in-app review service (R8-named in the library) that ReviewManagerFactory.create(context)
// builds and hands to the ReviewManager: new ReviewManager(new ReviewClient(context)).
package com.google.android.play.core.review;

import android.content.Context;

public final class ReviewClient {
    public final Context context;

    public ReviewClient(Context context) {
        this.context = context;
    }
}

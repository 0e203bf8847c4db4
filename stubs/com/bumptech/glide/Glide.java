// Stand-in for com.bumptech.glide.Glide: with(activity) gives the request manager that loads images into views.
package com.bumptech.glide;

import android.app.Activity;

public final class Glide {

    /**
     * Unlike Glide, a new manager each call, unbound to the activity lifecycle.
     */
    public static RequestManager with(Activity activity) {
        return new RequestManager();
    }
}

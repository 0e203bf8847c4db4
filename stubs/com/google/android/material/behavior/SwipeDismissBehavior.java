// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior under the R8 member names the library
// files use: g = swipeDirection, c = the dismiss listener, w(view) = canSwipeDismissView (compile-only).
package com.google.android.material.behavior;

import android.view.View;

import app.webview.TaggedHolder;

public class SwipeDismissBehavior {
    public int g;
    public TaggedHolder c;

    public boolean w(View view) {
        return true;
    }
}

// Stand-in for com.google.android.material.snackbar.Snackbar: make(view, text) then show() shows the text in a bar at
// the bottom of the screen's content for a few seconds.
package com.google.android.material.snackbar;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class Snackbar {
    /**
     * Shown for a fixed 2750 ms, the library's long length, since make here takes no duration.
     */
    private static final long DURATION_MS = 2750;
    private static TextView showing;

    private final FrameLayout parent;
    private final TextView bar;

    private Snackbar(FrameLayout parent, CharSequence text) {
        this.parent = parent;
        bar = new TextView(parent.getContext());
        int id = parent.getResources().getIdentifier("snackbar_text", "id", parent.getContext().getPackageName());
        if (id != 0) {
            bar.setId(id);
        }
        int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        bar.setBackgroundColor(0xFF323232);
        bar.setTextColor(Color.WHITE);
        bar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        bar.setText(text);
    }

    public static Snackbar make(View view, CharSequence text) {
        FrameLayout parent = null;
        // Unlike the library, a CoordinatorLayout on the way is never chosen; only FrameLayouts
        // count, the content frame first.
        for (View current = view; current != null; ) {
            if (current instanceof FrameLayout) {
                parent = (FrameLayout) current;
                if (current.getId() == android.R.id.content) {
                    break;
                }
            }
            ViewParent next = current.getParent();
            current = next instanceof View ? (View) next : null;
        }
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        return new Snackbar(parent, text);
    }

    public void show() {
        if (showing != null && showing.getParent() instanceof ViewGroup) {
            ((ViewGroup) showing.getParent()).removeView(showing);
        }
        showing = bar;
        parent.addView(bar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        bar.postDelayed(() -> {
            parent.removeView(bar);
            if (showing == bar) {
                showing = null;
            }
        }, DURATION_MS);
    }
}

// Stand-in for androidx.core.view.ViewCompat (the members the library files call).
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    /** sViewPropertyAnimatorMap. */
    public static WeakHashMap animatorMap;

    private ViewCompatHelper() {
    }

    public static ViewAnimator animate(View view) {
        if (animatorMap == null) {
            animatorMap = new WeakHashMap();
        }
        ViewAnimator animator = (ViewAnimator) animatorMap.get(view);
        if (animator == null) {
            animator = new ViewAnimator(view);
            animatorMap.put(view, animator);
        }
        return animator;
    }

    /** onApplyWindowInsets. */
    public static InsetsCompat applyInsets(View view, InsetsCompat insets) {
        // Always wraps a new object; ViewCompat returns the given insets when the view leaves them
        // unchanged.
        return new InsetsCompat(view.onApplyWindowInsets(insets.unwrap()));
    }

    /** dispatchApplyWindowInsets. */
    public static InsetsCompat dispatchInsets(View view, InsetsCompat insets) {
        return new InsetsCompat(view.dispatchApplyWindowInsets(insets.unwrap()));
    }

    /** offsetLeftAndRight(view, offset), arguments as R8 left them. */
    public static void offsetLeftAndRight(int offset, View view) {
        view.offsetLeftAndRight(offset);
    }
}

// Stand-in for androidx.core.view.WindowInsetsCompat: wraps framework WindowInsets.
package viewcompat;

import android.view.WindowInsets;

public class InsetsCompat {
    public final Impl impl;

    public InsetsCompat(WindowInsets insets) {
        this.impl = new Impl(insets);
    }

    public WindowInsets unwrap() {
        return impl.insets;
    }

    public int getLeftInset() {
        return impl.insets.getSystemWindowInsetLeft();
    }

    public int getTopInset() {
        return impl.insets.getSystemWindowInsetTop();
    }

    public int getRightInset() {
        return impl.insets.getSystemWindowInsetRight();
    }

    public int getBottomInset() {
        return impl.insets.getSystemWindowInsetBottom();
    }

    /** replaceSystemWindowInsets. */
    public InsetsCompat replaceInsets(int left, int top, int right, int bottom) {
        return new InsetsCompat(impl.insets.replaceSystemWindowInsets(left, top, right, bottom));
    }

    /** WindowInsetsCompat.Impl. */
    public static class Impl {
        final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public boolean isConsumed() {
            return insets.isConsumed();
        }
    }
}

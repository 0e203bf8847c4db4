// Stand-in for androidx.core.view.ViewPropertyAnimatorCompat: the view's own property animator.
package viewcompat;

import android.animation.Animator;
import android.view.View;

public class ViewAnimator {
    /**
     * Strong view reference; androidx's ViewPropertyAnimatorCompat keeps a WeakReference.
     */
    private final View view;

    public ViewAnimator(View view) {
        this.view = view;
    }

    public ViewAnimator alpha(float value) {
        view.animate().alpha(value);
        return this;
    }

    public void cancel() {
        view.animate().cancel();
    }

    public ViewAnimator setListener(Animator.AnimatorListener listener) {
        view.animate().setListener(listener);
        return this;
    }
}

// Stand-in for an R8-merged ViewPropertyAnimatorListenerAdapter; kind 2 ends the action mode's fade-out: the
// action-mode view is hidden and the fade dropped.
package delegate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.translate.ui.TypedHolder;

public final class FadeListener extends AnimatorListenerAdapter {
    public final TypedHolder holder;
    public final int kind;

    public FadeListener(TypedHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        DelegateImpl delegate = (DelegateImpl) holder.secondary;
        delegate.actionModeView.setVisibility(View.GONE);
        delegate.fadeAnim = null;
        delegate.subDecor.requestApplyInsets();
    }
}

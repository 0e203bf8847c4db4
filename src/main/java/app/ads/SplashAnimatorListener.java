/*
 * Listens to the splash exit animation and, once it ends, removes the splash view and asks the
 * SplashActivity to go on; start, repeat and cancel do nothing.
 */
package app.ads;

import android.animation.Animator;
import android.window.SplashScreenView;

import welrario.turkish.german.SplashActivity;

public final class SplashAnimatorListener implements Animator.AnimatorListener {
    public final SplashScreenView splashView;
    public final SplashActivity activity;

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }

    public SplashAnimatorListener(SplashScreenView splashScreenView, SplashActivity splashActivity) {
        this.splashView = splashScreenView;
        this.activity = splashActivity;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Animator calls onAnimationEnd after a cancel as well, so removal and navigation also
        // happen when the animation is cancelled.
        this.splashView.remove();
        SplashActivity splashActivity = this.activity;
        splashActivity.navigateToNextScreen();
    }
}

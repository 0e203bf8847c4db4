/*
 * Replaces the system splash exit with a custom one: when the splash screen exits, the splash view
 * slides up by its full height, and SplashAnimatorListener removes the view and navigates on when
 * the slide ends.
 */
package app.ads;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import welrario.turkish.german.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    public final SplashActivity activity;

    public SplashExitListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // android.window.SplashScreen.OnExitAnimationListener
    public final void onSplashScreenExit(SplashScreenView splashScreenView) {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Intrinsics.checkNotNullParameter(splashScreenView, "splashScreenView");
        // Moves from 0 to minus the view height; for a 2400 px view it ends 2400 px above where it
        // started.
        ObjectAnimator animator = ObjectAnimator.ofFloat(splashScreenView, View.TRANSLATION_Y, 0.0f, (float) (-splashScreenView.getHeight()));
        // AnticipateInterpolator dips slightly the other way before rising, and the slide lasts
        // 5000 ms.
        animator.setInterpolator(new AnticipateInterpolator());
        animator.setDuration(5000L);
        animator.addListener(new SplashAnimatorListener(splashScreenView, splashActivity));
        animator.start();
    }
}

/*
 * Runnable that calls navigateToNextScreen on its SplashActivity; the two kind branches run the
 * same code, so kind makes no difference.
 */
package app.ads;

import welrario.turkish.german.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashStarter implements Runnable {
    /**
     * Every value is accepted; 0 and all others reach identical code.
     */
    public final int kind;
    public final SplashActivity activity;

    public SplashStarter(SplashActivity splashActivity, int kind) {
        this.kind = kind;
        this.activity = splashActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                SplashActivity owner = this.activity;
                // A null activity throws here, before navigation.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.navigateToNextScreen();
                return;
            }
            default: {
                SplashActivity owner = this.activity;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.navigateToNextScreen();
                return;
            }
        }
    }
}

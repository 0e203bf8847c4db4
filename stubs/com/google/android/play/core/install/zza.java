// Stand-in for com.google.android.play.core.install.InstallState (implementation zza): a is installStatus().
package com.google.android.play.core.install;

public final class zza {
    public final int a;

    public zza(int installStatus) {
        this.a = installStatus;
    }
}

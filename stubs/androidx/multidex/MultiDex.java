// Stand-in for androidx.multidex.MultiDex: IS_VM_MULTIDEX_CAPABLE holds (this VM loads every class itself), so the
// installation doInstallation(context, sourceDir, dataDir) has nothing to do.
package androidx.multidex;

import android.content.Context;

import java.io.File;

public final class MultiDex {
    public static boolean IS_VM_MULTIDEX_CAPABLE = true;

    public static void doInstallation(Context context, File sourceDir, File dataDir) {
    }
}

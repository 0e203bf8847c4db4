// Stand-in for androidx.multidex.MultiDex: b = IS_VM_MULTIDEX_CAPABLE (this VM loads every class itself), so the
// installation b(context, sourceDir, dataDir) has nothing to do.
package u0;

import android.content.Context;

import java.io.File;

public final class a_2 {
    public static boolean b = true;

    public static void b(Context context, File sourceDir, File dataDir) {
    }
}

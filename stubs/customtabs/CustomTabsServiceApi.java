// Stand-in for androidx.browser's android.support.customtabs.ICustomTabsService (compile-only).
package customtabs;

import android.os.IInterface;

public interface CustomTabsServiceApi extends IInterface {
}

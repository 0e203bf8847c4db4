// Stand-in for androidx.core ViewCompat.Api20Impl.requestApplyInsets.
package viewcompat;

import android.view.View;

public final class InsetsRequester {
    private InsetsRequester() {
    }

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}

// Stand-in for androidx.core's SoftwareKeyboardControllerCompat (R8-merged; kind 12 is the API 30 form) (compile-only).
package viewsupport;

import android.view.View;

public class KeyboardController {
    public final int kind;
    public View view;

    public KeyboardController(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}

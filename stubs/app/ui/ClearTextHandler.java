// Stand-in (compile-only) for Material's ClearTextEndIconDelegate, reached only from an ActionClickListener kind the
// app never creates.
package app.ui;

import android.widget.EditText;

public final class ClearTextHandler {
    public EditText editText;

    public void refreshState() {
    }
}

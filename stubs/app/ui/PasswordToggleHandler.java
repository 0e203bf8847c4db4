// Stand-in (compile-only) for Material's PasswordToggleEndIconDelegate, reached only from an ActionClickListener kind the
// app never creates.
package app.ui;

import android.widget.EditText;

public final class PasswordToggleHandler {
    public EditText textField;

    public void refreshState() {
    }
}

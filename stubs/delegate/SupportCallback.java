// Stand-in for androidx.appcompat.app.AppCompatCallback.
package delegate;

import actionmode.ActionModeHandle;

public interface SupportCallback {
    void onSupportActionModeFinished(ActionModeHandle mode);
}

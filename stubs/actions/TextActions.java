// Stand-in for an unidentified Kotlin helper with a companion and a static perform(context, action, text)
// (compile-only: nothing in the app calls it).
package actions;

import android.content.Context;

public class TextActions {
    public static final TextActionsCompanion Companion = new TextActionsCompanion();

    public static void perform(Context context, String action, String text) {
    }
}

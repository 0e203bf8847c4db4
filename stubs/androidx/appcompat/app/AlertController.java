// Stand-in for androidx.appcompat.app.AlertController: only its AlertParams, what a dialog builder collects.
package androidx.appcompat.app;

import android.view.View;

public class AlertController {

    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        public int mIconId;
        public View mView;
        public boolean mCancelable = true;
    }
}

// Stand-in for androidx.appcompat.app.AlertController.AlertParams: what a dialog builder collects
// (e title, g message, c icon id, s custom view, n cancelable).
package h;

import android.view.View;

public final class j_2 {
    public CharSequence e;
    public CharSequence g;
    public int c;
    public View s;
    public boolean n = true;
}

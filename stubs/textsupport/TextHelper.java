// Stand-in for appcompat's emoji text helper built from a TextView (compile-only).
package textsupport;

import android.widget.TextView;

public class TextHelper {
    public final TextView textView;

    public TextHelper(TextView textView) {
        this.textView = textView;
    }
}

// Stand-in for emoji2's UnprecomputeTextOnModificationSpannable: spans go onto the wrapped text.
package emoji;

import android.text.Spannable;

public class SpannableText {
    public final Spannable text;

    public SpannableText(Spannable text) {
        this.text = text;
    }

    public void setSpan(Object what, int start, int end, int flags) {
        text.setSpan(what, start, end, flags);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}

// Stand-in for androidx.appcompat.widget.AppCompatImageView: a framework ImageView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Framework ImageView only; no AppCompat image or background tinting.
 */
public class AppCompatImageView extends android.widget.ImageView {

    public AppCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

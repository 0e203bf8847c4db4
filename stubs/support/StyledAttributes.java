// Stand-in for appcompat's TintTypedArray: a theme's styled attributes.
package support;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class StyledAttributes {
    private final TypedArray array;

    private StyledAttributes(TypedArray array) {
        this.array = array;
    }

    public static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs) {
        return new StyledAttributes(context.obtainStyledAttributes(set, attrs));
    }

    public Drawable getDrawable(int index) {
        // Reads the TypedArray directly; TintTypedArray loads resource ids via AppCompatResources.
        return array.getDrawable(index);
    }

    public void recycle() {
        array.recycle();
    }
}

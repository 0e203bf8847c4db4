// Stand-in for androidx.customview.view.AbsSavedState: a Parcelable that carries its super state.
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseState implements Parcelable {
    public final Parcelable superState;

    protected BaseState(Parcelable superState) {
        // Accepts null; androidx AbsSavedState throws IllegalArgumentException for null.
        this.superState = superState;
    }

    protected BaseState(Parcel source, ClassLoader loader) {
        this.superState = source.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}

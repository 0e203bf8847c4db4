// Stand-in for an R8-merged Parcelable.ClassLoaderCreator; kind 7 is ViewPager.SavedState.CREATOR.
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.viewpager.widget.ViewPagerSavedState;

public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    /**
     * kind is never read; every call builds ViewPager saved state.
     */
    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new ViewPagerSavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new ViewPagerSavedState(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new ViewPagerSavedState[size];
    }
}

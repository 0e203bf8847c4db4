package androidx.viewpager.widget;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.StateCreator;
import savedstate.BaseState;
import text.Strings;

public final class j_2 extends BaseState {
    public static final Creator<j_2> CREATOR = new StateCreator(7);
    public Parcelable f;
    public ClassLoader g;
    public int d;

    /**
     * Fields are read in the order writeToParcel writes them: base state, then d, then f. A null
     * loader falls back to this class's loader, and the loader used is kept in g.
     */
    public j_2(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        ClassLoader resolvedLoader = classLoader;
        if (classLoader == null) {
            resolvedLoader = j_2.class.getClassLoader();
        }
        this.d = parcel.readInt();
        this.f = parcel.readParcelable(resolvedLoader);
        this.g = resolvedLoader;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FragmentPager.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" position=");
        return Strings.concat(sb, this.d, "}");
    }

    @Override 
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.d);
        parcel.writeParcelable(this.f, flags);
    }

    public j_2(Parcelable parcelable) {
        super(parcelable);
    }
}

package androidx.viewpager.widget;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.StateCreator;
import savedstate.BaseState;
import text.Strings;

public final class ViewPagerSavedState extends BaseState {
    /**
     * The parcel constructor is the only way instances are rebuilt from a parcel.
     */
    public static final Creator<ViewPagerSavedState> CREATOR = new StateCreator(7);
    /**
     * Read with the kept loader, so app classes inside the adapter state can be resolved.
     */
    public Parcelable adapterState;
    public ClassLoader loader;
    public int position;

    /**
     * Fields are read in the order writeToParcel writes them: base state, then position, then
     * adapterState. A null loader falls back to this class's loader, and the loader used is kept.
     */
    public ViewPagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        ClassLoader resolvedLoader = classLoader;
        if (classLoader == null) {
            resolvedLoader = ViewPagerSavedState.class.getClassLoader();
        }
        this.position = parcel.readInt();
        this.adapterState = parcel.readParcelable(resolvedLoader);
        this.loader = resolvedLoader;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FragmentPager.SavedState{");
        // For example "FragmentPager.SavedState{1a2b3c position=2}".
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" position=");
        return Strings.concat(sb, this.position, "}");
    }

    @Override 
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // This order must stay in step with the parcel constructor, or restored fields shift.
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.adapterState, flags);
    }

    /**
     * Wraps only the super state; position stays 0 and adapterState stays null until set.
     */
    public ViewPagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}

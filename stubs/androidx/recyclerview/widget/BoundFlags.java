// Stand-in for androidx.recyclerview.widget.ViewBoundsCheck.BoundFlags (the check itself is R8-merged into the app's
// app.translate.ui.TypedHolder, type 3).
package androidx.recyclerview.widget;

public class BoundFlags {
    public int mBoundFlags;
    public int mRvStart;
    public int mRvEnd;
    public int mChildStart;
    public int mChildEnd;

    private static int compare(int x, int y) {
        return x > y ? 1 : x == y ? 2 : 4;
    }

    public boolean boundsMatch() {
        if ((mBoundFlags & 7) != 0 && (mBoundFlags & compare(mChildStart, mRvStart)) == 0) {
            return false;
        }
        if ((mBoundFlags & (7 << 4)) != 0 && (mBoundFlags & (compare(mChildStart, mRvEnd) << 4)) == 0) {
            return false;
        }
        if ((mBoundFlags & (7 << 8)) != 0 && (mBoundFlags & (compare(mChildEnd, mRvStart) << 8)) == 0) {
            return false;
        }
        return (mBoundFlags & (7 << 12)) == 0 || (mBoundFlags & (compare(mChildEnd, mRvEnd) << 12)) != 0;
    }
}

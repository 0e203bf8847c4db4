// Stand-in for the ML Kit Text Recognition internal text-block parcel (compile-only).
package vision;

public class BlockParcel {
    public Box box;
    public String text;
    public String language;

    /** The parcel's rotated box. */
    public static class Box {
        public float scale;
    }
}

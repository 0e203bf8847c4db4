// Stand-in for the appcompat widget static the activities read only to initialise it (VectorEnabledTintResources).
package o;

public final class e1_2 {
    public static int a;
}

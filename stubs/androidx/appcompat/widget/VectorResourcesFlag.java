// Stand-in for the appcompat widget static the activities read only to initialise its class (R8 name o.e1; probably
// VectorEnabledTintResources, set up by AppCompatDelegate.setCompatVectorFromResourcesEnabled).
package androidx.appcompat.widget;

public final class VectorResourcesFlag {
    public static int a;
}

// Stand-in for the GMS ads internal loader state (compile-only).
package adload;

public class LoadState {
    public boolean enabled;
}

// Stand-in for shaded Guava ImmutableList (compile-only).
package vision;

public class EntryList {
}

// Stand-in for shaded Guava RegularImmutableList (its EMPTY constant).
package vision;

public final class EntryLists {
    public static final EntryList EMPTY = new EntryList();

    private EntryLists() {
    }
}

// Stand-in for shaded Guava ImmutableList (R8 names): a read-only list of items.
package collect;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Spliterator;

public class ImmutableSequence {
    public static final int FLAGS = Spliterator.IMMUTABLE | Spliterator.ORDERED | Spliterator.SIZED;

    private final List<Object> items;

    ImmutableSequence(Object... items) {
        this.items = Collections.unmodifiableList(Arrays.asList(items));
    }

    /** The first count items of the array. */
    public static ImmutableSequence fromArray(int count, Object[] array) {
        return new RegularSequence(Arrays.copyOf(array, count));
    }

    public int size() {
        return items.size();
    }

    public Iterator<Object> itemIterator() {
        return items.iterator();
    }
}

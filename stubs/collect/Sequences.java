// Stand-in for shaded Guava ImmutableList.asImmutableList(array, length): a list of the first items.
package collect;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Sequences {
    private Sequences() {
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> of(int count, Object[] array) {
        return (List<T>) Collections.unmodifiableList(Arrays.asList(Arrays.copyOf(array, count)));
    }
}

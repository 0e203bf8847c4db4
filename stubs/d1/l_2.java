// Stand-in for androidx.collection.ArraySet: a set keeping insertion order.
package d1;

import java.util.LinkedHashSet;

public final class l_2<E> extends LinkedHashSet<E> {
}

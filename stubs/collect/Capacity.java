// Stand-in for shaded Guava ImmutableCollection.Builder.expandedCapacity: a grown array size.
package collect;

public final class Capacity {
    private Capacity() {
    }

    /**
     * Unlike Guava, no overflow check and no power-of-two rounding up.
     */
    public static int expand(int oldCapacity, int minCapacity) {
        return Math.max(minCapacity, oldCapacity + (oldCapacity >> 1) + 1);
    }
}

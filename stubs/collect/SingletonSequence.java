// Stand-in for shaded Guava SingletonImmutableList: an ImmutableSequence of one item.
package collect;

public class SingletonSequence extends ImmutableSequence {
    public SingletonSequence(Object item) {
        super(item);
    }
}

// Stand-in for shaded Guava RegularImmutableList: an ImmutableSequence over an array.
package collect;

public class RegularSequence extends ImmutableSequence {
    public static final ImmutableSequence EMPTY = new RegularSequence(new Object[0]);

    RegularSequence(Object[] items) {
        super(items);
    }
}

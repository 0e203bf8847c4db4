// Stand-in for Glide's GroupedLinkedMap.LinkedEntry: a key, its values and the list links.
package pool;

import java.util.ArrayList;

public class LinkedEntry {
    public final PoolKey key;
    public ArrayList values;
    public LinkedEntry prev = this;
    public LinkedEntry next = this;

    public LinkedEntry(PoolKey key) {
        this.key = key;
    }
}

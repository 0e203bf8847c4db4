// Stand-in for androidx.fragment.app.BackStackRecord (a FragmentTransaction); doAddOp's command: 1 add, 2 replace.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public final class BackStackRecord {
    static final int OP_REPLACE = 2;

    private final FragmentManager manager;
    final List<Integer> containerIds = new ArrayList<>();
    final List<Fragment> fragments = new ArrayList<>();
    final List<Integer> commands = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /**
     * The tag is dropped here; the library keeps it for findFragmentByTag.
     */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int command) {
        containerIds.add(containerViewId);
        fragments.add(fragment);
        commands.add(command);
    }

    public int commitInternal(boolean allowStateLoss) {
        manager.enqueue(this);
        return -1;
    }
}

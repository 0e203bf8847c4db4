// Stand-in for androidx.fragment.app.BackStackRecord (a FragmentTransaction): c = doAddOp (command 1 add, 2 replace),
// f = commitInternal.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    static final int OP_REPLACE = 2;

    private final FragmentManager manager;
    final List<Integer> containerIds = new ArrayList<>();
    final List<Fragment> fragments = new ArrayList<>();
    final List<Integer> commands = new ArrayList<>();

    public a_2(FragmentManager manager) {
        this.manager = manager;
    }

    public void c(int containerViewId, Fragment fragment, String tag, int command) {
        containerIds.add(containerViewId);
        fragments.add(fragment);
        commands.add(command);
    }

    public int f(boolean allowStateLoss) {
        manager.enqueue(this);
        return -1;
    }
}

// Stand-in for androidx.fragment.app.FragmentManager: runs committed transactions, putting each fragment's view into
// its container (when the activity starts, or right after the commit once it has).
package androidx.fragment.app;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final Activity activity;
    private final List<BackStackRecord> pending = new ArrayList<>();
    private final List<Fragment> added = new ArrayList<>();

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    void enqueue(BackStackRecord transaction) {
        pending.add(transaction);
        new Handler(Looper.getMainLooper()).post(this::executePendingTransactions);
    }

    public boolean executePendingTransactions() {
        boolean any = !pending.isEmpty();
        while (!pending.isEmpty()) {
            BackStackRecord transaction = pending.remove(0);
            for (int i = 0; i < transaction.fragments.size(); i++) {
                int containerId = transaction.containerIds.get(i);
                if (transaction.commands.get(i) == BackStackRecord.OP_REPLACE) {
                    removeFragmentsIn(containerId);
                }
                addFragment(containerId, transaction.fragments.get(i));
            }
        }
        return any;
    }

    private void removeFragmentsIn(int containerId) {
        ViewGroup container = activity.findViewById(containerId);
        for (Fragment fragment : new ArrayList<>(added)) {
            if (fragment.containerId == containerId) {
                if (fragment.view != null && container != null) {
                    container.removeView(fragment.view);
                }
                fragment.onDestroyView();
                fragment.view = null;
                added.remove(fragment);
            }
        }
    }

    private void addFragment(int containerId, Fragment fragment) {
        ViewGroup container = activity.findViewById(containerId);
        fragment.host = activity;
        fragment.containerId = containerId;
        if (!fragment.created) {
            fragment.created = true;
            // Always null state here; fragments are not saved or restored across a recreate, where
            // the library brings them back with their saved state.
            fragment.onCreate(null);
        }
        View view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        fragment.view = view;
        if (view != null) {
            // A missing container throws NullPointerException here; the library throws
            // IllegalArgumentException naming the id.
            container.addView(view);
            fragment.onViewCreated(view, null);
        }
        added.add(fragment);
    }
}

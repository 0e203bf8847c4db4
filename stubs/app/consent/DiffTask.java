// Stand-in for AsyncListDiffer.submitList's background diff: compares the lists off the main thread and, if no newer
// list was submitted meanwhile, installs the new list on the main thread and reports the changed middle part.
package app.consent;

import androidx.recyclerview.widget.d_2;
import androidx.recyclerview.widget.f_2;

import java.util.ArrayList;
import java.util.Collections;

public final class DiffTask implements Runnable {
    private final f_2 differ;
    private final ArrayList oldList;
    private final ArrayList newList;
    private final int generation;

    public DiffTask(f_2 differ, ArrayList oldList, ArrayList newList, int generation) {
        this.differ = differ;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
    }

    @Override
    public void run() {
        d_2 callback = differ.b.itemCallback;
        int start = 0;
        while (start < oldList.size() && start < newList.size() && same(callback, oldList.get(start), newList.get(start))) {
            start++;
        }
        int oldEnd = oldList.size();
        int newEnd = newList.size();
        while (oldEnd > start && newEnd > start && same(callback, oldList.get(oldEnd - 1), newList.get(newEnd - 1))) {
            oldEnd--;
            newEnd--;
        }
        int removed = oldEnd - start;
        int inserted = newEnd - start;
        int from = start;
        f_2.h.execute(() -> {
            if (differ.g != generation) {
                return;
            }
            differ.e = newList;
            differ.f = Collections.unmodifiableList(newList);
            if (removed > 0) {
                differ.a.g(from, removed);
            }
            if (inserted > 0) {
                differ.a.f(from, inserted);
            }
            differ.a();
        });
    }

    private static boolean same(d_2 callback, Object oldItem, Object newItem) {
        return callback.b(oldItem, newItem) && callback.a(oldItem, newItem);
    }
}

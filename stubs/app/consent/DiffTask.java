// Stand-in for AsyncListDiffer.submitList's background diff: compares the lists off the main thread and, if no newer
// list was submitted meanwhile, installs the new list on the main thread and reports the changed middle part.
package app.consent;

import androidx.recyclerview.widget.ItemCallback;
import androidx.recyclerview.widget.AsyncListDiffer;

import java.util.ArrayList;
import java.util.Collections;

public final class DiffTask implements Runnable {
    private final AsyncListDiffer differ;
    private final ArrayList oldList;
    private final ArrayList newList;
    private final int generation;

    public DiffTask(AsyncListDiffer differ, ArrayList oldList, ArrayList newList, int generation) {
        this.differ = differ;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
    }

    @Override
    public void run() {
        ItemCallback callback = differ.mConfig.mDiffCallback;
        // Unlike DiffUtil in the public AsyncListDiffer, this only trims matching ends and reports
        // the middle as removed then inserted, never moved or changed: [a,b,c] to [a,x,c] gives
        // onRemoved(1,1), onInserted(1,1).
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
        AsyncListDiffer.sMainThreadExecutor.execute(() -> {
            if (differ.mMaxScheduledGeneration != generation) {
                return;
            }
            differ.mList = newList;
            differ.mReadOnlyList = Collections.unmodifiableList(newList);
            if (removed > 0) {
                differ.mUpdateCallback.onRemoved(from, removed);
            }
            if (inserted > 0) {
                differ.mUpdateCallback.onInserted(from, inserted);
            }
            differ.onCurrentListChanged();
        });
    }

    private static boolean same(ItemCallback callback, Object oldItem, Object newItem) {
        return callback.areItemsTheSame(oldItem, newItem) && callback.areContentsTheSame(oldItem, newItem);
    }
}

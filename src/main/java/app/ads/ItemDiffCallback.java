/*
 * DiffUtil callback for PhraseEntry lists. Rows count as the same item when their entryId values
 * are equal, and as unchanged when PhraseEntry.equals holds. The kind is stored, but both branches
 * of each method behave identically.
 */
package app.ads;

import androidx.recyclerview.widget.ItemCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends ItemCallback {
    /**
     * Kept only to choose a switch branch; every value gives the same result.
     */
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override // androidx.recyclerview.widget.ItemCallback
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        switch (this.kind) {
            case 0:
                PhraseEntry oldItem = (PhraseEntry) oldObject;
                PhraseEntry newItem = (PhraseEntry) newObject;
                // Any change that PhraseEntry.equals detects causes the row to be rebound.
                return oldItem.equals(newItem);
            default:
                PhraseEntry oldHistoryItem = (PhraseEntry) oldObject;
                PhraseEntry newHistoryItem = (PhraseEntry) newObject;
                return oldHistoryItem.equals(newHistoryItem);
        }
    }

    @Override // androidx.recyclerview.widget.ItemCallback
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        switch (this.kind) {
            case 0:
                PhraseEntry oldItem = (PhraseEntry) oldObject;
                PhraseEntry newItem = (PhraseEntry) newObject;
                // areEqual accepts nulls, so two entries that both lack an id count as the same
                // item.
                return Intrinsics.areEqual(oldItem.entryId, newItem.entryId);
            default:
                PhraseEntry oldHistoryItem = (PhraseEntry) oldObject;
                PhraseEntry newHistoryItem = (PhraseEntry) newObject;
                return Intrinsics.areEqual(oldHistoryItem.entryId, newHistoryItem.entryId);
        }
    }
}

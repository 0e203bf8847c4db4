package app.ads;

import androidx.recyclerview.widget.ItemCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both kinds behave the same way; only the stored kind value differs.
 */
public final class ItemDiffCallback extends ItemCallback {
    public final int kind;

    public ItemDiffCallback(int i) {
        this.kind = i;
    }

    /**
     * True only when the two entries are equal as whole objects.
     */
    @Override // androidx.recyclerview.widget.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                PhraseEntry oldItem = (PhraseEntry) obj;
                PhraseEntry newItem = (PhraseEntry) obj2;
                return oldItem.equals(newItem);
            default:
                PhraseEntry oldItem2 = (PhraseEntry) obj;
                PhraseEntry newItem2 = (PhraseEntry) obj2;
                return oldItem2.equals(newItem2);
        }
    }

    /**
     * True when the entries share an entryId, whatever their other fields hold.
     */
    @Override // androidx.recyclerview.widget.ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                PhraseEntry oldItem = (PhraseEntry) obj;
                PhraseEntry newItem = (PhraseEntry) obj2;
                return Intrinsics.areEqual(oldItem.entryId, newItem.entryId);
            default:
                PhraseEntry oldItem2 = (PhraseEntry) obj;
                PhraseEntry newItem2 = (PhraseEntry) obj2;
                return Intrinsics.areEqual(oldItem2.entryId, newItem2.entryId);
        }
    }
}

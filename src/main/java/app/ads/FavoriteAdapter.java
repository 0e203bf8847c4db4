/*
 * RecyclerView adapter for favorites (kind 0) or history (any other kind), whose list is held by
 * an AsyncListDiffer. submitList applies empty and first lists at once and diffs every other
 * change on a shared background pool. Rows are bound from the differ's read-only list. Each
 * PhraseEntry is shown as lang1, a blank line, then lang2 in a pink colour, at the shared text
 * size in sp. The public activity field is set outside this class, and the view holders read it
 * when they open dialogs or start screens.
 */
package app.ads;

import prefs.TextSizes;

import app.consent.DiffTask;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.ItemCallback;
import androidx.recyclerview.widget.AsyncListDiffer;

import welrario.turkish.german.R;

import androidx.recyclerview.widget.AsyncDifferConfig;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FavoriteAdapter extends RecyclerView.Adapter {
    /**
     * May be null; the favorite holder checks for null before using it and does nothing when it is
     * unset.
     */
    public AppCompatActivity activity;
    /**
     * Picks the view holder type and the bind path: 0 is favorites, any other value is history.
     */
    public final int kind;
    public final AsyncListDiffer differ;

    public FavoriteAdapter(ItemCallback itemCallback, int kind) {
        this.kind = kind;
        ListListener observer = new ListListener(this);
        AdapterListUpdateCallback listCallback = new AdapterListUpdateCallback(this);
        // The pool is created once under a lock and then shared by every adapter instance; it has
        // two threads.
        synchronized (ItemCallback.sExecutorLock) {
            if (ItemCallback.sDiffExecutor == null) {
                ItemCallback.sDiffExecutor = Executors.newFixedThreadPool(2);
            }
        }
        this.differ = new AsyncListDiffer(listCallback, new AsyncDifferConfig(ItemCallback.sDiffExecutor, 11, itemCallback));
        // The ListListener is registered to be told each time the current list changes.
        this.differ.mListeners.add(observer);
    }

    public final void submitList(ArrayList newList) {
        AsyncListDiffer differ = this.differ;
        // The generation is bumped on every call, even a no-op one, and handed to DiffTask so a
        // diff from an older submit can be told apart.
        int generation = differ.mMaxScheduledGeneration + 1;
        differ.mMaxScheduledGeneration = generation;
        ArrayList current = differ.mList;
        // An identical reference is ignored, so a list changed in place and submitted again
        // produces no update.
        if (newList == current) {
            return;
        }
        AdapterListUpdateCallback listCallback = differ.mUpdateCallback;
        // null clears the list: every current item is reported removed, and later counts come from
        // an empty list.
        if (newList == null) {
            int size = current.size();
            differ.mList = null;
            differ.mReadOnlyList = Collections.emptyList();
            listCallback.onRemoved(0, size);
            differ.onCurrentListChanged();
            return;
        }
        // The first non-null list is taken without diffing, and all of its items are reported
        // inserted from index 0.
        if (current == null) {
            differ.mList = newList;
            differ.mReadOnlyList = Collections.unmodifiableList(newList);
            listCallback.onInserted(0, newList.size());
            differ.onCurrentListChanged();
            return;
        }
        // Compute the diff in the background
        ((ExecutorService) differ.mConfig.mBackgroundThreadExecutor).execute(new DiffTask(differ, current, newList, generation));
    }

    @Override // androidx.recyclerview.widget.S_2
    public final int getItemCount() {
        // The count comes from the read-only view of the differ's current list, not from the
        // static lists in TextSizes.
        return this.differ.mReadOnlyList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.kind) {
            case 0:
                FavoriteViewHolder holder = (FavoriteViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                PhraseEntry item = (PhraseEntry) this.differ.mReadOnlyList.get(position);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append((CharSequence) new SpannableString(Intrinsics.stringPlus(item.lang1, "\n\n")));
                SpannableString spannableString = new SpannableString(item.lang2);
                // The colour span covers all of lang2 and none of lang1; for example, lang1
                // "Hallo" and lang2 "Merhaba" show "Hallo", a blank line, then "Merhaba" in
                // colour.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#f50057")), 0, spannableString.length(), 0);
                spannableStringBuilder.append((CharSequence) spannableString);
                AppCompatTextView appCompatTextView = holder.textView;
                // In sp, so the shared size follows the user's font scale.
                appCompatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSizes.textSize);
                // The SPANNABLE buffer type keeps the colour span on the text.
                appCompatTextView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                return;
            default:
                // The history branch renders rows exactly as favorites do, differing only in the
                // holder class.
                HistoryViewHolder historyHolder = (HistoryViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(historyHolder, "holder");
                PhraseEntry historyItem = (PhraseEntry) this.differ.mReadOnlyList.get(position);
                SpannableStringBuilder historyStringBuilder = new SpannableStringBuilder();
                historyStringBuilder.append((CharSequence) new SpannableString(Intrinsics.stringPlus(historyItem.lang1, "\n\n")));
                SpannableString historySpannableString = new SpannableString(historyItem.lang2);
                historySpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#f50057")), 0, historySpannableString.length(), 0);
                historyStringBuilder.append((CharSequence) historySpannableString);
                AppCompatTextView historyTextView = historyHolder.textView;
                historyTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSizes.textSize);
                historyTextView.setText(historyStringBuilder, TextView.BufferType.SPANNABLE);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Both kinds inflate the same favorite_item layout; only the holder class differs,
                // and that decides what a click does.
                View favoriteItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.favorite_item, parent, false);
                Intrinsics.checkNotNullExpressionValue(favoriteItemView, "inflate(...)");
                return new FavoriteViewHolder(this, favoriteItemView);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View historyItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.favorite_item, parent, false);
                Intrinsics.checkNotNullExpressionValue(historyItemView, "inflate(...)");
                return new HistoryViewHolder(this, historyItemView);
        }
    }
}
